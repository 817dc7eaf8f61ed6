/*
 * Dagger factory that obtains a Facebook CallbackManager from AuthModule.providesCallbackManager.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidesCallbackManagerFactory
    implements Factory<CallbackManager> {
  private final AuthModule module;

  public AuthModule_ProvidesCallbackManagerFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // This factory does no caching: each get() reaches the module, which creates a new manager,
    // and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(AuthModule module) {
    return new AuthModule_ProvidesCallbackManagerFactory(module);
  }
}
