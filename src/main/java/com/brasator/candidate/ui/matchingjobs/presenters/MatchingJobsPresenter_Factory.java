/*
 * Dagger factory for MatchingJobsPresenter. Each get() constructs a presenter from the currently
 * provided view and use case, then runs the members injector on it so that any injected fields are
 * filled in after the constructor. The static create method only wraps the three inputs.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchingJobsPresenter_Factory implements Factory<MatchingJobsPresenter> {
  private final MembersInjector<MatchingJobsPresenter> matchingJobsPresenterMembersInjector;
  private final Provider<MatchingJobsView> viewProvider;
  private final Provider<MatchingJobsUseCase> useCaseProvider;

  public MatchingJobsPresenter_Factory(
      MembersInjector<MatchingJobsPresenter> matchingJobsPresenterMembersInjector,
      Provider<MatchingJobsView> viewProvider,
      Provider<MatchingJobsUseCase> useCaseProvider) {
    this.matchingJobsPresenterMembersInjector = matchingJobsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MatchingJobsPresenter get() {
    // Construction comes first and member injection second. The injector receives the finished
    // instance, and that same instance is what get() returns.
    return MembersInjectors.injectMembers(
        matchingJobsPresenterMembersInjector,
        new MatchingJobsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<MatchingJobsPresenter> create(
      MembersInjector<MatchingJobsPresenter> matchingJobsPresenterMembersInjector,
      Provider<MatchingJobsView> viewProvider,
      Provider<MatchingJobsUseCase> useCaseProvider) {
    return new MatchingJobsPresenter_Factory(
        matchingJobsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
