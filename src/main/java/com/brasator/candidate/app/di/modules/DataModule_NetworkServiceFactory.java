/*
 * Dagger factory for the NetworkService binding: get() takes a NetworkManager from its provider
 * and returns it through DataModule.networkService.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.network.NetworkManager;
import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_NetworkServiceFactory implements Factory<NetworkService> {
  private final Provider<NetworkManager> managerProvider;

  public DataModule_NetworkServiceFactory(Provider<NetworkManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NetworkService get() {
    // Keeps no instance, so every call reaches the provider; a null manager throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        DataModule.networkService(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkService> create(Provider<NetworkManager> managerProvider) {
    return new DataModule_NetworkServiceFactory(managerProvider);
  }
}
