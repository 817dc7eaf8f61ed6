/*
 * Builds KeywordUseCase objects for Dagger. Each get() asks the providers for the execution
 * thread, the post-execution thread and the KeywordRepository in that order. It passes them to the
 * constructor, runs the members injector on the new object and returns the result. create() is a
 * static wrapper around the constructor with the same argument order.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KeywordUseCase_Factory implements Factory<KeywordUseCase> {
  /**
   * Applies any injectable fields or methods of KeywordUseCase and its UseCase base after
   * construction.
   */
  private final MembersInjector<KeywordUseCase> keywordUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<KeywordRepository> repositoryProvider;

  public KeywordUseCase_Factory(
      MembersInjector<KeywordUseCase> keywordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KeywordRepository> repositoryProvider) {
    this.keywordUseCaseMembersInjector = keywordUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeywordUseCase get() {
    // Every call asks the providers again. Whether the use case gets new or shared threads and
    // repository depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        keywordUseCaseMembersInjector,
        new KeywordUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Mirrors the constructor. Swapping the two thread providers would compile, because they have
   * different types only by name at the call site, but it would pass the wrong scheduler source
   * into the use case.
   */
  public static Factory<KeywordUseCase> create(
      MembersInjector<KeywordUseCase> keywordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KeywordRepository> repositoryProvider) {
    return new KeywordUseCase_Factory(
        keywordUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
