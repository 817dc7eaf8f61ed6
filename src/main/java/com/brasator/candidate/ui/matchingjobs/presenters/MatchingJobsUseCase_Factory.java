/*
 * Dagger factory for MatchingJobsUseCase. On each get() it constructs a new use case from the
 * execution-thread, post-execution-thread and repository providers, then runs the members injector
 * over it. Each call therefore yields a separate use case with its own pager and paging state,
 * unless a scope around this factory caches it. The static create method only stores the four
 * inputs.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchingJobsUseCase_Factory implements Factory<MatchingJobsUseCase> {
  private final MembersInjector<MatchingJobsUseCase> matchingJobsUseCaseMembersInjector;
  private final Provider<ExecutionThread> executionThreadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MatchingJobsRepository> repositoryProvider;

  public MatchingJobsUseCase_Factory(
      MembersInjector<MatchingJobsUseCase> matchingJobsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MatchingJobsRepository> repositoryProvider) {
    this.matchingJobsUseCaseMembersInjector = matchingJobsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchingJobsUseCase get() {
    // The repository passed in is whatever supplies MatchingJobsRepository, which
    // MatchingJobsModule.provideRepo binds to MatchingJobsDataRepository. Members are injected
    // only after the constructor has built the pager.
    return MembersInjectors.injectMembers(
        matchingJobsUseCaseMembersInjector,
        new MatchingJobsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<MatchingJobsUseCase> create(
      MembersInjector<MatchingJobsUseCase> matchingJobsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MatchingJobsRepository> repositoryProvider) {
    return new MatchingJobsUseCase_Factory(
        matchingJobsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
