/*
 * Dagger factory that supplies NetworkManager instances from a RetrofitService provider; create()
 * and the constructor just store that provider.
 */
package com.brasator.candidate.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<RetrofitService> serviceProvider;

  public NetworkManager_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NetworkManager get() {
    // Each call builds a fresh manager; nothing is cached here.
    return new NetworkManager(serviceProvider.get());
  }

  public static Factory<NetworkManager> create(Provider<RetrofitService> serviceProvider) {
    return new NetworkManager_Factory(serviceProvider);
  }
}
