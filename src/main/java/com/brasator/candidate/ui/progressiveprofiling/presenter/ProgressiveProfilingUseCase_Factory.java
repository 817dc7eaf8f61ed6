/*
 * Dagger factory for ProgressiveProfilingUseCase. It keeps providers for the execution thread, the
 * post-execution thread and the CandidateRepository, plus a members injector. Each get call draws
 * one value from each provider in that order and passes them to the use case constructor. It then
 * runs member injection on the new instance before returning it. The static create method wraps
 * the four collaborators in a new factory.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgressiveProfilingUseCase_Factory implements Factory<ProgressiveProfilingUseCase> {
  private final MembersInjector<ProgressiveProfilingUseCase>
      progressiveProfilingUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public ProgressiveProfilingUseCase_Factory(
      MembersInjector<ProgressiveProfilingUseCase> progressiveProfilingUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.progressiveProfilingUseCaseMembersInjector = progressiveProfilingUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgressiveProfilingUseCase get() {
    // The argument order here must match the constructor's signature, which is execution thread,
    // post-execution thread, then repository. Any fields marked for injection are filled only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        progressiveProfilingUseCaseMembersInjector,
        new ProgressiveProfilingUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<ProgressiveProfilingUseCase> create(
      MembersInjector<ProgressiveProfilingUseCase> progressiveProfilingUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ProgressiveProfilingUseCase_Factory(
        progressiveProfilingUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
