/*
 * Constructs MoreUseCase for dependency injection. Each get() reads one ExecutionThread,
 * PostExecutionThread and CandidateRepository from their providers in that order and passes them
 * to a new MoreUseCase. It then applies the members injector and returns the result. No instance
 * is cached here, so every get() makes a fresh use case. create is a static wrapper around the
 * constructor that takes the same four collaborators.
 */
package com.brasator.candidate.ui.moreoptions.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreUseCase_Factory implements Factory<MoreUseCase> {
  private final MembersInjector<MoreUseCase> moreUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public MoreUseCase_Factory(
      MembersInjector<MoreUseCase> moreUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.moreUseCaseMembersInjector = moreUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreUseCase get() {
    // Argument order must match the MoreUseCase constructor: execution thread, then post-execution
    // thread, then repository; the providers are queried anew on each call.
    return MembersInjectors.injectMembers(
        moreUseCaseMembersInjector,
        new MoreUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<MoreUseCase> create(
      MembersInjector<MoreUseCase> moreUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new MoreUseCase_Factory(
        moreUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
