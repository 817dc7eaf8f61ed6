/*
 * Fills a matching-jobs fragment's injected fields from providers: the shared-preferences service,
 * the presenter and the view manager. injectMembers sets all three, while the static helpers set
 * one field from a given provider.
 */
package com.brasator.candidate.ui.matchingjobs.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsPresenter;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchingJobsFragment_MembersInjector implements MembersInjector<MatchingJobsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<MatchingJobsPresenter> presenterProvider;

  private final Provider<MatchingJobsViewManager> managerProvider;

  public MatchingJobsFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MatchingJobsPresenter> presenterProvider,
      Provider<MatchingJobsViewManager> managerProvider) {  
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MatchingJobsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MatchingJobsPresenter> presenterProvider,
      Provider<MatchingJobsViewManager> managerProvider) {  
      return new MatchingJobsFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider, managerProvider);
  }

  @Override
  public void injectMembers(MatchingJobsFragment instance) {
    // A null target fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called at injection time, so each provider's scope decides whether the
    // fragment receives a shared or a new instance.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.manager = managerProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields untouched.
   */
  public static void injectPresenter(MatchingJobsFragment instance, Provider<MatchingJobsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectManager(MatchingJobsFragment instance, Provider<MatchingJobsViewManager> managerProvider) {
    instance.manager = managerProvider.get();
  }
}
