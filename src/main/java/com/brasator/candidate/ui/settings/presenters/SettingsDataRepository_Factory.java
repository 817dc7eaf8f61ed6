/*
 * A Dagger Factory for SettingsDataRepository, which has no members injector. get() builds a new
 * repository from one Auth and one NetworkService taken from the providers.
 * newSettingsDataRepository skips the providers and constructs directly from the instances given.
 * Both can reach the package-private constructor because they share its package.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDataRepository_Factory implements Factory<SettingsDataRepository> {
  private final Provider<Auth> authNewProvider;

  private final Provider<NetworkService> networkServiceNewProvider;

  public SettingsDataRepository_Factory(
      Provider<Auth> authNewProvider, Provider<NetworkService> networkServiceNewProvider) {
    this.authNewProvider = authNewProvider;
    this.networkServiceNewProvider = networkServiceNewProvider;
  }

  @Override
  public SettingsDataRepository get() {
    // A fresh repository is returned on each call. Any sharing of Auth or NetworkService comes
    // from the providers.
    return new SettingsDataRepository(authNewProvider.get(), networkServiceNewProvider.get());
  }

  public static Factory<SettingsDataRepository> create(
      Provider<Auth> authNewProvider, Provider<NetworkService> networkServiceNewProvider) {
    return new SettingsDataRepository_Factory(authNewProvider, networkServiceNewProvider);
  }

  public static SettingsDataRepository newSettingsDataRepository(
      Auth authNew, NetworkService networkServiceNew) {
    return new SettingsDataRepository(authNew, networkServiceNew);
  }
}
