/*
 * Lets Dagger build AuthManager. get() asks the provider for a SharedPrefService and makes a new
 * AuthManager each time, with no caching here, and create wraps a provider in a factory.
 */
package com.brasator.candidate.domain;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public AuthManager_Factory(Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public AuthManager get() {
    return new AuthManager(sharedPrefServiceProvider.get());
  }

  public static Factory<AuthManager> create(Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new AuthManager_Factory(sharedPrefServiceProvider);
  }
}
