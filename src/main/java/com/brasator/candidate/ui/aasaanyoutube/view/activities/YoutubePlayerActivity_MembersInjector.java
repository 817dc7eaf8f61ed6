/*
 * Sets YoutubePlayerActivity.viewmodel from a provider. injectMembers throws a
 * NullPointerException for a null activity, whereas the static injectViewmodel assigns directly
 * without checking.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.activities;

import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubePlayerActivity_MembersInjector implements MembersInjector<YoutubePlayerActivity> {
  private final Provider<YoutubePlayerViewModel> viewmodelProvider;

  public YoutubePlayerActivity_MembersInjector(Provider<YoutubePlayerViewModel> viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  public static MembersInjector<YoutubePlayerActivity> create(
      Provider<YoutubePlayerViewModel> viewmodelProvider) {
    return new YoutubePlayerActivity_MembersInjector(viewmodelProvider);
  }

  @Override
  public void injectMembers(YoutubePlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether activities share a view model is
    // decided by the provider's scope, not here.
    instance.viewmodel = viewmodelProvider.get();
  }

  public static void injectViewmodel(
      YoutubePlayerActivity instance, Provider<YoutubePlayerViewModel> viewmodelProvider) {
    instance.viewmodel = viewmodelProvider.get();
  }
}
