/*
 * Fills SimilarJobActivity's viewModel field from a provider. The component calls injectMembers
 * once per activity, and a null activity is refused with NullPointerException.
 */
package com.brasator.candidate.ui.similarjob.view.acitivites;

import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarJobActivity_MembersInjector
    implements MembersInjector<SimilarJobActivity> {
  private final Provider<SimilarJobViewModel> viewModelProvider;

  public SimilarJobActivity_MembersInjector(Provider<SimilarJobViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SimilarJobActivity> create(
      Provider<SimilarJobViewModel> viewModelProvider) {
    return new SimilarJobActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SimilarJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, so viewModel must stay visible to this package. The provider is
    // asked once per injection.
    instance.viewModel = viewModelProvider.get();
  }
}
