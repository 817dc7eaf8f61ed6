/*
 * Factory for RxPermissions backed by LocationPickerModule. Each get() calls providePermissions()
 * and returns a fresh RxPermissions for the module's activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPickerModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final LocationPickerModule module;

  public LocationPickerModule_ProvidePermissionsFactory(LocationPickerModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(LocationPickerModule module) {
    return new LocationPickerModule_ProvidePermissionsFactory(module);
  }
}
