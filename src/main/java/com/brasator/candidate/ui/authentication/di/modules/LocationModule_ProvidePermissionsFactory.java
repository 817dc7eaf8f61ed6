/*
 * Factory for RxPermissions from LocationModule. Each get() builds a new RxPermissions for the
 * fragment's current activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final LocationModule module;

  public LocationModule_ProvidePermissionsFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Rejects a null result with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(LocationModule module) {
    return new LocationModule_ProvidePermissionsFactory(module);
  }
}
