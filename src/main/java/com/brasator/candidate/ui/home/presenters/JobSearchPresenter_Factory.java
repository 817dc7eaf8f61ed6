/*
 * Dagger factory that builds a JobSearchPresenter by constructor injection from a view provider
 * and a use case provider, then runs members injection on the new instance; create is the static
 * way to obtain one.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.ui.home.views.fragments.JobSearchView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobSearchPresenter_Factory implements Factory<JobSearchPresenter> {
  /**
   * Applied after construction, so any injected members are set on a presenter that already has
   * its view and use case.
   */
  private final MembersInjector<JobSearchPresenter> jobSearchPresenterMembersInjector;

  private final Provider<JobSearchView> viewProvider;

  private final Provider<JobSearchUseCase> useCaseProvider;

  public JobSearchPresenter_Factory(
      MembersInjector<JobSearchPresenter> jobSearchPresenterMembersInjector,
      Provider<JobSearchView> viewProvider,
      Provider<JobSearchUseCase> useCaseProvider) {
    this.jobSearchPresenterMembersInjector = jobSearchPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public JobSearchPresenter get() {
    // Each get() builds a new presenter, taking a view and a use case from the providers at that
    // moment.
    return MembersInjectors.injectMembers(
        jobSearchPresenterMembersInjector,
        new JobSearchPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<JobSearchPresenter> create(
      MembersInjector<JobSearchPresenter> jobSearchPresenterMembersInjector,
      Provider<JobSearchView> viewProvider,
      Provider<JobSearchUseCase> useCaseProvider) {
    return new JobSearchPresenter_Factory(
        jobSearchPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
