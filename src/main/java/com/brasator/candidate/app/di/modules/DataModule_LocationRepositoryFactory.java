/*
 * Dagger factory for the LocationRepository binding: each get() takes a LocationDataRepository
 * from its provider and returns it under the interface type through DataModule.locationRepository.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.ui.authentication.presenters.LocationDataRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_LocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<LocationDataRepository> repositoryProvider;

  public DataModule_LocationRepositoryFactory(Provider<LocationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationRepository get() {
    // The factory keeps nothing between calls, so each get() asks the provider again; null throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DataModule.locationRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRepository> create(Provider<LocationDataRepository> repositoryProvider) {
    return new DataModule_LocationRepositoryFactory(repositoryProvider);
  }
}
