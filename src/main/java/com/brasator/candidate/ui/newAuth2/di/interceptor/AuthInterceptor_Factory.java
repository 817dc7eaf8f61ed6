/*
 * Dagger factory that builds AuthInterceptor instances from a SharedPrefService provider.
 */
package com.brasator.candidate.ui.newAuth2.di.interceptor;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<SharedPrefService> prefServiceProvider;

  public AuthInterceptor_Factory(Provider<SharedPrefService> prefServiceProvider) {
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call asks the provider for the service and creates a fresh interceptor, so this factory
    // caches nothing itself.
    return new AuthInterceptor(prefServiceProvider.get());
  }

  /**
   * Only wraps the provider; the provider is not called until get().
   */
  public static Factory<AuthInterceptor> create(Provider<SharedPrefService> prefServiceProvider) {
    return new AuthInterceptor_Factory(prefServiceProvider);
  }
}
