/*
 * Dagger factory for the merged stream of EditProfileState edit clicks. ProfileModule builds it
 * from the section view model list and the data view model.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class ProfileModule_ProvideEditclicksObservableFactory
    implements Factory<Observable<EditProfileState>> {
  private final ProfileModule module;

  /**
   * Provides the list that provideViewModels builds. Its order decides which section observables
   * the merge subscribes to first.
   */
  private final Provider<List<ViewModel<CandidateSourceDO>>> viewModelsProvider;

  private final Provider<ProfileDataViewModel> profileDataViewModelProvider;

  public ProfileModule_ProvideEditclicksObservableFactory(
      ProfileModule module,
      Provider<List<ViewModel<CandidateSourceDO>>> viewModelsProvider,
      Provider<ProfileDataViewModel> profileDataViewModelProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
    this.profileDataViewModelProvider = profileDataViewModelProvider;
  }

  /**
   * Resolves the list first and the data view model second, then lets the module merge their edit
   * observables. Each get() call produces a new merged Observable. A null from the module raises a
   * NullPointerException.
   */
  @Override
  public Observable<EditProfileState> get() {
    return Preconditions.checkNotNull(
        module.provideEditclicksObservable(viewModelsProvider.get(), profileDataViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder mirroring the constructor.
   */
  public static Factory<Observable<EditProfileState>> create(
      ProfileModule module,
      Provider<List<ViewModel<CandidateSourceDO>>> viewModelsProvider,
      Provider<ProfileDataViewModel> profileDataViewModelProvider) {
    return new ProfileModule_ProvideEditclicksObservableFactory(module, viewModelsProvider,
        profileDataViewModelProvider);
  }
}
