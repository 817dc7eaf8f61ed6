/*
 * Supplies ReferCandidateDetailsUseCase instances for dependency injection. Each get() resolves
 * the execution thread, post-execution thread and repository providers, passes them to the
 * constructor, and then runs a members injector over the new object.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferCandidateDetailsUseCase_Factory
    implements Factory<ReferCandidateDetailsUseCase> {
  /**
   * Runs after construction, so anything it injects cannot be used by the constructor itself.
   */
  private final MembersInjector<ReferCandidateDetailsUseCase>
      referCandidateDetailsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReferAndEarnRepository> repositoryProvider;

  public ReferCandidateDetailsUseCase_Factory(
      MembersInjector<ReferCandidateDetailsUseCase> referCandidateDetailsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    this.referCandidateDetailsUseCaseMembersInjector = referCandidateDetailsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call returns a fresh use case. Providers are read in constructor-parameter order. If a
   * provider hands out a shared repository, each use case built here uses that same instance.
   */
  @Override
  public ReferCandidateDetailsUseCase get() {
    return MembersInjectors.injectMembers(
        referCandidateDetailsUseCaseMembersInjector,
        new ReferCandidateDetailsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * This builds the same object as the constructor but exposes only the Factory type. Callers can
   * then store the result without referring to this class.
   */
  public static Factory<ReferCandidateDetailsUseCase> create(
      MembersInjector<ReferCandidateDetailsUseCase> referCandidateDetailsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    return new ReferCandidateDetailsUseCase_Factory(
        referCandidateDetailsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
