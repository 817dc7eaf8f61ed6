/*
 * Supplies JobDetailsUseCase instances to Dagger. The factory keeps providers for the execution
 * thread, the post-execution thread and the repository, plus a members injector. Each get() call
 * pulls a value from every provider, builds the use case with them, and runs member injection on
 * the result before returning it. Every instance therefore gets its own pager and its own
 * isAutoLogin state, unless the component scopes the binding.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobDetailsUseCase_Factory implements Factory<JobDetailsUseCase> {
  private final MembersInjector<JobDetailsUseCase> jobDetailsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<JobDetailsRepository> repositoryProvider;

  public JobDetailsUseCase_Factory(
      MembersInjector<JobDetailsUseCase> jobDetailsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobDetailsRepository> repositoryProvider) {
    this.jobDetailsUseCaseMembersInjector = jobDetailsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Member injection runs only after the constructor has built the pager, so anything injected is
   * unavailable while the constructor is running.
   */
  @Override
  public JobDetailsUseCase get() {
    return MembersInjectors.injectMembers(
        jobDetailsUseCaseMembersInjector,
        new JobDetailsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * A static wrapper around the constructor that the component uses to obtain this binding as a
   * Factory.
   */
  public static Factory<JobDetailsUseCase> create(
      MembersInjector<JobDetailsUseCase> jobDetailsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobDetailsRepository> repositoryProvider) {
    return new JobDetailsUseCase_Factory(
        jobDetailsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
