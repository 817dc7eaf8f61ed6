/*
 * Dagger factory for the Auth binding: each get() takes an AuthManager from its provider and
 * passes it through DataModule.auth. It keeps no instance of its own.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AuthFactory implements Factory<Auth> {
  private final Provider<AuthManager> authManagerProvider;

  public DataModule_AuthFactory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Auth get() {
    // A null result throws NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        DataModule.auth(authManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Auth> create(Provider<AuthManager> authManagerProvider) {
    return new DataModule_AuthFactory(authManagerProvider);
  }
}
