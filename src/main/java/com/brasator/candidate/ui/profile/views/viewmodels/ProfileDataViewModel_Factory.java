/*
 * Builds a ProfileDataViewModel for Dagger: get takes a context, view and view manager from their
 * providers, constructs a new instance on each call, then runs the members injector on it before
 * returning it. create is a static wrapper around the constructor with the same four arguments.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileDataViewModel_Factory implements Factory<ProfileDataViewModel> {
  private final MembersInjector<ProfileDataViewModel> profileDataViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<View> viewProvider;
  private final Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider;
  
  public ProfileDataViewModel_Factory(
      MembersInjector<ProfileDataViewModel> profileDataViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider,
      Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider) {
    this.profileDataViewModelMembersInjector = profileDataViewModelMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.viewManagerProvider = viewManagerProvider;
  }
  
  @Override
  public ProfileDataViewModel get() {
    // Providers are read on every call, so nothing is cached here; field and method injection
    // happen only after the constructor has run.
    return MembersInjectors.injectMembers(
        profileDataViewModelMembersInjector,
        new ProfileDataViewModel(
            contextProvider.get(), viewProvider.get(), viewManagerProvider.get()));
  }
  
  public static Factory<ProfileDataViewModel> create(
      MembersInjector<ProfileDataViewModel> profileDataViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider,
      Provider<ProfileViewManager<CandidateSourceDO>> viewManagerProvider) {
    return new ProfileDataViewModel_Factory(
        profileDataViewModelMembersInjector, contextProvider, viewProvider, viewManagerProvider);
  }
}
