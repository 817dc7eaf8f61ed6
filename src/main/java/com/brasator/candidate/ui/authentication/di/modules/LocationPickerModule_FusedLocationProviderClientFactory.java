/*
 * Returns the module's FusedLocationProviderClient, calling fusedLocationProviderClient() again on
 * each get().
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPickerModule_FusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final LocationPickerModule module;

  public LocationPickerModule_FusedLocationProviderClientFactory(LocationPickerModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderClient get() {
    // If LocationServices returns null, this check throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.fusedLocationProviderClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FusedLocationProviderClient> create(LocationPickerModule module) {
    return new LocationPickerModule_FusedLocationProviderClientFactory(module);
  }
}
