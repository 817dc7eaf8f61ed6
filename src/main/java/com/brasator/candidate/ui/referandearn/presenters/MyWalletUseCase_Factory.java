/*
 * Supplies MyWalletUseCase to the Dagger graph. The constructor stores a members injector plus
 * providers for the execution thread, the post-execution thread and the ReferAndEarnRepository.
 * get() asks each provider for a value, passes the three values to the @Inject constructor and
 * runs the members injector on the result. A new use case is built on every get() call; whether
 * the providers hand back shared instances is up to them.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletUseCase_Factory implements Factory<MyWalletUseCase> {
  /**
   * Runs inside get() over the use case that has already been constructed.
   */
  private final MembersInjector<MyWalletUseCase> myWalletUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReferAndEarnRepository> repositoryProvider;

  public MyWalletUseCase_Factory(
      MembersInjector<MyWalletUseCase> myWalletUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    this.myWalletUseCaseMembersInjector = myWalletUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyWalletUseCase get() {
    // The argument order must match the constructor: execution thread, then post-execution thread,
    // then repository. Swapping the two thread providers would still compile only if their types
    // matched, so the order is the thing to keep.
    return MembersInjectors.injectMembers(
        myWalletUseCaseMembersInjector,
        new MyWalletUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<MyWalletUseCase> create(
      MembersInjector<MyWalletUseCase> myWalletUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReferAndEarnRepository> repositoryProvider) {
    return new MyWalletUseCase_Factory(
        myWalletUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
