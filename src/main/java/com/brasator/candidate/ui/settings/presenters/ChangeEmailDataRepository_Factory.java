/*
 * Builds a new ChangeEmailDataRepository for Dagger on each get(), taking Auth, NetworkService and
 * SharedPrefService from their providers at the moment of the call.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailDataRepository_Factory implements Factory<ChangeEmailDataRepository> {
  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public ChangeEmailDataRepository_Factory(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.authProvider = authProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ChangeEmailDataRepository get() {
    // Nothing is cached: each call creates a new repository and asks each provider once, in
    // constructor argument order.
    return new ChangeEmailDataRepository(
        authProvider.get(), networkServiceProvider.get(), sharedPrefServiceProvider.get());
  }

  public static Factory<ChangeEmailDataRepository> create(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    // Static creation route that builds the same factory as the constructor.
    return new ChangeEmailDataRepository_Factory(
        authProvider, networkServiceProvider, sharedPrefServiceProvider);
  }
}
