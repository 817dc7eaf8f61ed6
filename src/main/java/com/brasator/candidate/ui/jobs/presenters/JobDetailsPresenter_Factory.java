/*
 * Builds JobDetailsPresenter instances for Dagger from a job-details view provider and a use-case
 * provider. get() asks each provider for a fresh value, passes both to the presenter constructor,
 * and then runs the members injector on the new object before handing it back. create() is the
 * static entry point that wires the three dependencies into a new factory.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobDetailsPresenter_Factory implements Factory<JobDetailsPresenter> {
  private final MembersInjector<JobDetailsPresenter> jobDetailsPresenterMembersInjector;

  private final Provider<JobDetailsView> viewProvider;

  private final Provider<JobDetailsUseCase> useCaseProvider;

  public JobDetailsPresenter_Factory(
      MembersInjector<JobDetailsPresenter> jobDetailsPresenterMembersInjector,
      Provider<JobDetailsView> viewProvider,
      Provider<JobDetailsUseCase> useCaseProvider) {
    this.jobDetailsPresenterMembersInjector = jobDetailsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public JobDetailsPresenter get() {
    // Construction comes first and member injection second, so injected fields and methods are
    // only populated after the constructor has run and must not be relied on inside it.
    return MembersInjectors.injectMembers(
        jobDetailsPresenterMembersInjector,
        new JobDetailsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Behaves the same as calling the constructor directly, but returns the result typed as the
   * Factory interface.
   */
  public static Factory<JobDetailsPresenter> create(
      MembersInjector<JobDetailsPresenter> jobDetailsPresenterMembersInjector,
      Provider<JobDetailsView> viewProvider,
      Provider<JobDetailsUseCase> useCaseProvider) {
    return new JobDetailsPresenter_Factory(
        jobDetailsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
