/*
 * Dagger factory for InterviewPrepUseCase. On every get() it draws the execution thread, the
 * post-execution thread and the repository from their providers. It constructs a new use case with
 * them in the order the constructor expects, then applies members injection before returning it.
 * Nothing is cached, so each call yields a separate instance built from whatever the providers
 * return at that moment.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterviewPrepUseCase_Factory implements Factory<InterviewPrepUseCase> {
  /**
   * Runs after construction to set any injected members on the use case.
   */
  private final MembersInjector<InterviewPrepUseCase> interviewPrepUseCaseMembersInjector;
  private final Provider<ExecutionThread> executionThreadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<InterviewPrepRepository> repositoryProvider;

  public InterviewPrepUseCase_Factory(
      MembersInjector<InterviewPrepUseCase> interviewPrepUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InterviewPrepRepository> repositoryProvider) {
    this.interviewPrepUseCaseMembersInjector = interviewPrepUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InterviewPrepUseCase get() {
    // Dependencies are resolved only here, at each get(), and not when the factory is built.
    return MembersInjectors.injectMembers(
        interviewPrepUseCaseMembersInjector,
        new InterviewPrepUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Bundles the four arguments into a new factory. The argument order must match the
   * constructor's.
   */
  public static Factory<InterviewPrepUseCase> create(
      MembersInjector<InterviewPrepUseCase> interviewPrepUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InterviewPrepRepository> repositoryProvider) {
    return new InterviewPrepUseCase_Factory(
        interviewPrepUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
