/*
 * Dagger factory that delegates to MatchingJobsModule.provideViewModels and rejects a null list;
 * an empty list, which the module returns when the fragment lacks a context, still passes the
 * check.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MatchingJobsModule_ProvideViewModelsFactory
    implements Factory<List<ViewModel>> {
  private final MatchingJobsModule module;

  public MatchingJobsModule_ProvideViewModelsFactory(MatchingJobsModule module) {
    this.module = module;
  }

  @Override
  public List<ViewModel> get() {
    return Preconditions.checkNotNull(
        module.provideViewModels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewModel>> create(MatchingJobsModule module) {
    return new MatchingJobsModule_ProvideViewModelsFactory(module);
  }
}
