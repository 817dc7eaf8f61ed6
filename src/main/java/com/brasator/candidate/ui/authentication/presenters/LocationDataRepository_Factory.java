package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataRepository_Factory implements Factory<LocationDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  public LocationDataRepository_Factory(Provider<NetworkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationDataRepository get() {
    return new LocationDataRepository(serviceProvider.get());
  }

  public static Factory<LocationDataRepository> create(Provider<NetworkService> serviceProvider) {
    return new LocationDataRepository_Factory(serviceProvider);
  }
}
