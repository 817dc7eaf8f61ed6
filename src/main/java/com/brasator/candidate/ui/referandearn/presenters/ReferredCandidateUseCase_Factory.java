/*
 * Supplies ReferredCandidateUseCase instances for dependency injection. Each get() reads the
 * execution thread, post-execution thread and repository providers, constructs the use case, and
 * then runs a members injector over it. A new use case is built on every call, so its pager exists
 * once per instance.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredCandidateUseCase_Factory implements Factory<ReferredCandidateUseCase> {
  /**
   * This runs after the constructor. The pager created in the constructor cannot depend on
   * anything it injects.
   */
  private final MembersInjector<ReferredCandidateUseCase> referredCandidateUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReferAndEarnRepository> repositoryProvider;

  public ReferredCandidateUseCase_Factory(
      MembersInjector<ReferredCandidateUseCase> referredCandidateUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    this.referredCandidateUseCaseMembersInjector = referredCandidateUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Provider values are requested in constructor-parameter order. Whether the three dependencies
   * are shared between use cases depends only on the providers passed in.
   */
  @Override
  public ReferredCandidateUseCase get() {
    return MembersInjectors.injectMembers(
        referredCandidateUseCaseMembersInjector,
        new ReferredCandidateUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * This is equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ReferredCandidateUseCase> create(
      MembersInjector<ReferredCandidateUseCase> referredCandidateUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    return new ReferredCandidateUseCase_Factory(
        referredCandidateUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
