/*
 * Dagger factory that builds a new JobRoleUseCase on each get call. It takes the execution thread,
 * post-execution thread and repository from their providers, calls the constructor, then runs the
 * members injector on the new object before returning it. The static create method wraps the
 * constructor.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.JobRoleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobRoleUseCase_Factory implements Factory<JobRoleUseCase> {
  /**
   * Applied after construction, so any field or method injection on JobRoleUseCase works on an
   * object whose constructor has already run.
   */
  private final MembersInjector<JobRoleUseCase> jobRoleUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<JobRoleRepository> repositoryProvider;

  public JobRoleUseCase_Factory(
      MembersInjector<JobRoleUseCase> jobRoleUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobRoleRepository> repositoryProvider) {
    this.jobRoleUseCaseMembersInjector = jobRoleUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobRoleUseCase get() {
    // Every provider is asked again on each get, so whether the dependencies are shared between
    // instances depends on how those providers are scoped. Nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        jobRoleUseCaseMembersInjector,
        new JobRoleUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, so callers do not depend on the concrete
   * class.
   */
  public static Factory<JobRoleUseCase> create(
      MembersInjector<JobRoleUseCase> jobRoleUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobRoleRepository> repositoryProvider) {
    return new JobRoleUseCase_Factory(
        jobRoleUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
