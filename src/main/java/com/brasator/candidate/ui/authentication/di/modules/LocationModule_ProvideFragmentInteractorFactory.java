/*
 * Supplies LocationFragmentInteractor by calling the module's provider on every get().
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.LocationFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideFragmentInteractorFactory
    implements Factory<LocationFragmentInteractor> {
  private final LocationModule module;

  public LocationModule_ProvideFragmentInteractorFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationFragmentInteractor get() {
    // An unattached fragment gives a null activity, and this check turns that into
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationFragmentInteractor> create(LocationModule module) {
    return new LocationModule_ProvideFragmentInteractorFactory(module);
  }
}
