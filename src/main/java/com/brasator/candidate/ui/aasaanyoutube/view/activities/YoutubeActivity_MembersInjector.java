/*
 * Fills YoutubeActivity.viewModel from a provider. injectMembers rejects a null activity, while
 * the static injectViewModel assigns without that check.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.activities;

import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubeActivity_MembersInjector implements MembersInjector<YoutubeActivity> {
  private final Provider<YoutubeViewmodel> viewModelProvider;

  public YoutubeActivity_MembersInjector(Provider<YoutubeViewmodel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<YoutubeActivity> create(Provider<YoutubeViewmodel> viewModelProvider) {
    return new YoutubeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(YoutubeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether activities share a view model depends
    // on how that provider is scoped.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      YoutubeActivity instance, Provider<YoutubeViewmodel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
