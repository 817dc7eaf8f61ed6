/*
 * Dagger factory that obtains ProfileModule's ProfileViewStateManager. The manager needs the
 * ProfileDataViewModel from the graph as its first managed view model.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileViewStateManagerFactory
    implements Factory<ProfileViewStateManager<CandidateSourceDO>> {
  private final ProfileModule module;

  private final Provider<ProfileDataViewModel> viewModelProvider;

  public ProfileModule_ProfileViewStateManagerFactory(
      ProfileModule module, Provider<ProfileDataViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call pulls a data view model from its provider and passes it to profileViewStateManager.
   * That method builds new error and loading view models around it. A null result raises a
   * NullPointerException.
   */
  @Override
  public ProfileViewStateManager<CandidateSourceDO> get() {
    return Preconditions.checkNotNull(
        module.profileViewStateManager(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the module and the data view model provider.
   */
  public static Factory<ProfileViewStateManager<CandidateSourceDO>> create(
      ProfileModule module, Provider<ProfileDataViewModel> viewModelProvider) {
    return new ProfileModule_ProfileViewStateManagerFactory(module, viewModelProvider);
  }
}
