package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.JobRoleUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds JobRolePresenter for the dependency graph, taking the view and the use case from providers.
 */
public final class JobRolePresenter_Factory implements Factory<JobRolePresenter> {
  private final MembersInjector<JobRolePresenter> jobRolePresenterMembersInjector;

  private final Provider<JobRoleView> viewProvider;

  private final Provider<JobRoleUseCase> useCaseProvider;

  public JobRolePresenter_Factory(
      MembersInjector<JobRolePresenter> jobRolePresenterMembersInjector,
      Provider<JobRoleView> viewProvider,
      Provider<JobRoleUseCase> useCaseProvider) {
    this.jobRolePresenterMembersInjector = jobRolePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No caching: each call constructs a new presenter from the current provider values, then runs
   * member injection on it before returning it.
   */
  @Override
  public JobRolePresenter get() {
    return MembersInjectors.injectMembers(
        jobRolePresenterMembersInjector,
        new JobRolePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<JobRolePresenter> create(
      MembersInjector<JobRolePresenter> jobRolePresenterMembersInjector,
      Provider<JobRoleView> viewProvider,
      Provider<JobRoleUseCase> useCaseProvider) {
    return new JobRolePresenter_Factory(jobRolePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
