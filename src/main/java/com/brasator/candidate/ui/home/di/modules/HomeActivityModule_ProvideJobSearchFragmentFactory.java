/*
 * Wraps HomeActivityModule.provideJobSearchFragment; with no dependencies, the module instance is
 * the only state the factory holds.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideJobSearchFragmentFactory
    implements Factory<JobSearchFragment> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideJobSearchFragmentFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public JobSearchFragment get() {
    return Preconditions.checkNotNull(
        module.provideJobSearchFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobSearchFragment> create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideJobSearchFragmentFactory(module);
  }
}
