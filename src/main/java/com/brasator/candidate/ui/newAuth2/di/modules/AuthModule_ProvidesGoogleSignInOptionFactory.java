/*
 * Dagger factory that returns the Google sign-in options built by
 * AuthModule.providesGoogleSignInOption.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvidesGoogleSignInOptionFactory
    implements Factory<GoogleSignInOptions> {
  private final AuthModule module;

  public AuthModule_ProvidesGoogleSignInOptionFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    // No inputs are needed, so each get() just reruns the module's builder and yields a new
    // options object; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesGoogleSignInOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInOptions> create(AuthModule module) {
    return new AuthModule_ProvidesGoogleSignInOptionFactory(module);
  }
}
