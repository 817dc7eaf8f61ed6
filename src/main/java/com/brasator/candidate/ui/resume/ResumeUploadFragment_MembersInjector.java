/*
 * Injects ResumeUploadFragment's members. injectMembers takes a SharedPrefService and a
 * ResumeUploadViewModel from their providers and assigns them to the fragment's fields, throwing
 * NullPointerException for a null target. Each call queries the providers again, so their scoping
 * decides whether instances are shared.
 */
package com.brasator.candidate.ui.resume;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeUploadFragment_MembersInjector implements MembersInjector<ResumeUploadFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ResumeUploadViewModel> viewModelProvider;

  public ResumeUploadFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ResumeUploadViewModel> viewModelProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResumeUploadFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ResumeUploadViewModel> viewModelProvider) {
    return new ResumeUploadFragment_MembersInjector(sharedPrefServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ResumeUploadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model, leaving sharedPrefService untouched, and takes a value from the
   * provider on each call.
   */
  public static void injectViewModel(
      ResumeUploadFragment instance,
      Provider<ResumeUploadViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
