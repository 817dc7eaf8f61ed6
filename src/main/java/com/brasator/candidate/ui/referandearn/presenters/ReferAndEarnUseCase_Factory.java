/*
 * Supplies ReferAndEarnUseCase instances for dependency injection. Three providers hold the
 * constructor's inputs and a members injector holds the post-construction step. get() pulls a
 * value from each provider, calls the constructor, then runs the injector over the new object.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferAndEarnUseCase_Factory implements Factory<ReferAndEarnUseCase> {
  /**
   * This runs after the constructor, so anything it injects is not yet set while the constructor
   * body executes.
   */
  private final MembersInjector<ReferAndEarnUseCase> referAndEarnUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReferAndEarnRepository> repositoryProvider;

  public ReferAndEarnUseCase_Factory(
      MembersInjector<ReferAndEarnUseCase> referAndEarnUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    this.referAndEarnUseCaseMembersInjector = referAndEarnUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new use case. Provider values are requested in constructor-parameter order:
   * execution thread, post-execution thread, repository. Whether those values are shared between
   * calls depends only on the providers.
   */
  @Override
  public ReferAndEarnUseCase get() {
    return MembersInjectors.injectMembers(
        referAndEarnUseCaseMembersInjector,
        new ReferAndEarnUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * This is equivalent to calling the constructor. It returns the Factory interface, so callers do
   * not depend on this class.
   */
  public static Factory<ReferAndEarnUseCase> create(
      MembersInjector<ReferAndEarnUseCase> referAndEarnUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    return new ReferAndEarnUseCase_Factory(
        referAndEarnUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
