/*
 * Dagger factory that returns the LinkedIn session manager from AuthModule.provideLinkedInSession.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.linkedin.platform.LISessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideLinkedInSessionFactory implements Factory<LISessionManager> {
  private final AuthModule module;

  public AuthModule_ProvideLinkedInSessionFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public LISessionManager get() {
    // Each get() goes back to the module, which calls LISessionManager.getInstance with the
    // module's activity; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLinkedInSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LISessionManager> create(AuthModule module) {
    return new AuthModule_ProvideLinkedInSessionFactory(module);
  }
}
