/*
 * Dagger factory that turns sign-in options from a provider into a GoogleSignInClient through
 * AuthModule.providesApiClient.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesApiClientFactory implements Factory<GoogleSignInClient> {
  private final AuthModule module;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public AuthModule_ProvidesApiClientFactory(
      AuthModule module, Provider<GoogleSignInOptions> gsoProvider) {
    this.module = module;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The options provider is resolved first and its result passed to the module, which binds the
    // client to the module's activity; a null client throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.providesApiClient(gsoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is built until get().
   */
  public static Factory<GoogleSignInClient> create(
      AuthModule module, Provider<GoogleSignInOptions> gsoProvider) {
    return new AuthModule_ProvidesApiClientFactory(module, gsoProvider);
  }
}
