/*
 * Builds MatchingJobsViewManager instances for dependency injection, asking the stored provider
 * for the view model list on each get call, so each call returns a new manager.
 */
package com.brasator.candidate.ui.matchingjobs.views.viewmodels;

import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MatchingJobsViewManager_Factory implements Factory<MatchingJobsViewManager> {
  private final Provider<List<ViewModel>> viewModelsProvider;

  public MatchingJobsViewManager_Factory(Provider<List<ViewModel>> viewModelsProvider) {  
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public MatchingJobsViewManager get() {  
    return new MatchingJobsViewManager(viewModelsProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<MatchingJobsViewManager> create(
      Provider<List<ViewModel>> viewModelsProvider) {  
      return new MatchingJobsViewManager_Factory(viewModelsProvider);
  }
}
