/*
 * Dagger factory that supplies the LandingView from LandingModule, calling provideView on each
 * get.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.LandingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingModule_ProvideViewFactory implements Factory<LandingView> {
  private final LandingModule module;

  public LandingModule_ProvideViewFactory(LandingModule module) {
    this.module = module;
  }

  @Override
  public LandingView get() {
    // A null view from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingView> create(LandingModule module) {
    return new LandingModule_ProvideViewFactory(module);
  }
}
