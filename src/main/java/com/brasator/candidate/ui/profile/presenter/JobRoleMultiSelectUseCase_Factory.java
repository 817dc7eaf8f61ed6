/*
 * Builds JobRoleMultiSelectUseCase instances for the dependency injection graph. Each get() asks
 * each of the three providers for a value and constructs the use case with them, in the order
 * execution thread, post-execution thread, repository. It then runs the members injector on the
 * new object before returning it. create() is a static shortcut that wraps the same four arguments
 * into a new factory.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobRoleMultiSelectUseCase_Factory implements Factory<JobRoleMultiSelectUseCase> {
  /**
   * This is applied after construction to fill in any injected fields or methods of the new use
   * case.
   */
  private final MembersInjector<JobRoleMultiSelectUseCase> jobRoleMultiSelectUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public JobRoleMultiSelectUseCase_Factory(
      MembersInjector<JobRoleMultiSelectUseCase> jobRoleMultiSelectUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.jobRoleMultiSelectUseCaseMembersInjector = jobRoleMultiSelectUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobRoleMultiSelectUseCase get() {
    // The use case is constructed first and its members are injected second, so member-injected
    // fields are not yet set while its constructor runs.
    return MembersInjectors.injectMembers(
        jobRoleMultiSelectUseCaseMembersInjector,
        new JobRoleMultiSelectUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Each call returns a new factory with no caching. Every get() on that factory builds a new use
   * case, although the providers may hand back shared dependencies.
   */
  public static Factory<JobRoleMultiSelectUseCase> create(
      MembersInjector<JobRoleMultiSelectUseCase> jobRoleMultiSelectUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new JobRoleMultiSelectUseCase_Factory(
        jobRoleMultiSelectUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
