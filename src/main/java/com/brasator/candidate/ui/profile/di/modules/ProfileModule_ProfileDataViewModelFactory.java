/*
 * Dagger factory that builds ProfileModule's ProfileDataViewModel. It takes a ProfileViewManager
 * and an RxPermissions from the graph.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileDataViewModelFactory
    implements Factory<ProfileDataViewModel> {
  private final ProfileModule module;

  /**
   * Generic provider keyed to CandidateSourceDO, matching the view manager type that the module
   * method expects.
   */
  private final Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public ProfileModule_ProfileDataViewModelFactory(
      ProfileModule module,
      Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.viewManagerProvider = viewManagerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Resolves the view manager first and the permissions provider second, then passes both to
   * ProfileModule.profileDataViewModel. A null result raises a NullPointerException with the
   * message below. No instance is kept between calls.
   */
  @Override
  public ProfileDataViewModel get() {
    return Preconditions.checkNotNull(
        module.profileDataViewModel(viewManagerProvider.get(), permissionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder mirroring the constructor.
   */
  public static Factory<ProfileDataViewModel> create(
      ProfileModule module,
      Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new ProfileModule_ProfileDataViewModelFactory(module, viewManagerProvider, permissionsProvider);
  }
}
