/*
 * Dagger factory that supplies the LocationView from LocationModule. create only wraps the module.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.LocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideViewFactory implements Factory<LocationView> {
  private final LocationModule module;

  public LocationModule_ProvideViewFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationView get() {
    // provideView's result is checked, and null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationView> create(LocationModule module) {
    return new LocationModule_ProvideViewFactory(module);
  }
}
