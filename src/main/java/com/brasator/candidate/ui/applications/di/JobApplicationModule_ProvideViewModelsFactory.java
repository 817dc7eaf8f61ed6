/*
 * Adapts JobApplicationModule.provideViewModels to a Provider. Each get calls the module again and
 * rejects a null list, so any caching comes from the wrapper the component puts around it.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class JobApplicationModule_ProvideViewModelsFactory
    implements Factory<List<ViewModel>> {
  private final JobApplicationModule module;

  public JobApplicationModule_ProvideViewModelsFactory(JobApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<ViewModel> get() {
    return Preconditions.checkNotNull(
        module.provideViewModels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewModel>> create(JobApplicationModule module) {
    return new JobApplicationModule_ProvideViewModelsFactory(module);
  }
}
