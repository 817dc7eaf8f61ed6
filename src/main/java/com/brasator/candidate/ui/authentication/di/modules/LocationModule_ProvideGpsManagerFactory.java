/*
 * Returns a GpsManager from LocationModule. Each get() builds a new one around the fragment's
 * activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.utils.GpsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideGpsManagerFactory implements Factory<GpsManager> {
  private final LocationModule module;

  public LocationModule_ProvideGpsManagerFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public GpsManager get() {
    // A null result is rejected here with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGpsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsManager> create(LocationModule module) {
    return new LocationModule_ProvideGpsManagerFactory(module);
  }
}
