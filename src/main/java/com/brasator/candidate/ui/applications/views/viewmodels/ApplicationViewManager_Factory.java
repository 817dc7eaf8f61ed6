/*
 * Supplies ApplicationViewManager instances to Dagger: get() asks the list provider for a list and
 * builds a new manager on each call, so nothing is cached here, and the static create wraps a
 * provider in this factory.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationViewManager_Factory implements Factory<ApplicationViewManager> {
  private final Provider<List<ViewModel>> viewModelsProvider;

  public ApplicationViewManager_Factory(Provider<List<ViewModel>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ApplicationViewManager get() {
    return new ApplicationViewManager(viewModelsProvider.get());
  }

  public static Factory<ApplicationViewManager> create(
      Provider<List<ViewModel>> viewModelsProvider) {
    return new ApplicationViewManager_Factory(viewModelsProvider);
  }
}
