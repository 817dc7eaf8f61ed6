/*
 * Dagger factory for the list of profile section view models that ProfileModule builds from the
 * fragment's inflated views.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProfileModule_ProvideViewModelsFactory
    implements Factory<List<ViewModel<CandidateSourceDO>>> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewModelsFactory(ProfileModule module) {
    this.module = module;
  }

  /**
   * Every call rebuilds all nine view models and repeats their view lookups through
   * provideViewModels. A null list raises a NullPointerException.
   */
  @Override
  public List<ViewModel<CandidateSourceDO>> get() {
    return Preconditions.checkNotNull(
        module.provideViewModels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewModel<CandidateSourceDO>>> create(ProfileModule module) {
    return new ProfileModule_ProvideViewModelsFactory(module);
  }
}
