/*
 * Factory for GpsManager backed by LocationPickerModule. Every get() calls gpsManager(), which
 * constructs a new instance for the module's activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.utils.GpsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPickerModule_GpsManagerFactory implements Factory<GpsManager> {
  private final LocationPickerModule module;

  public LocationPickerModule_GpsManagerFactory(LocationPickerModule module) {
    this.module = module;
  }

  @Override
  public GpsManager get() {
    // Rejects null with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.gpsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsManager> create(LocationPickerModule module) {
    return new LocationPickerModule_GpsManagerFactory(module);
  }
}
