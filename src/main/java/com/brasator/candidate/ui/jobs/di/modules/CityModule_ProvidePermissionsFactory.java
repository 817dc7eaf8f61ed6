/*
 * Wraps CityModule.providePermissions as a Factory. Each get() asks the module again, so each call
 * yields a new RxPermissions object, and a null return fails with a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final CityModule module;

  public CityModule_ProvidePermissionsFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(CityModule module) {
    return new CityModule_ProvidePermissionsFactory(module);
  }
}
