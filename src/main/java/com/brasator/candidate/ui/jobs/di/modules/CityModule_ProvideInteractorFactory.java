/*
 * Adapts CityModule.provideInteractor to Dagger's Factory interface. Every get() calls the module
 * again, and Preconditions.checkNotNull turns a null result, such as from a detached fragment,
 * into a NullPointerException carrying the message.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.activities.CityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModule_ProvideInteractorFactory implements Factory<CityInteractor> {
  private final CityModule module;

  public CityModule_ProvideInteractorFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public CityInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityInteractor> create(CityModule module) {
    return new CityModule_ProvideInteractorFactory(module);
  }
}
