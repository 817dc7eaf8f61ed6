/*
 * Supplies SelectionCriteriaUseCase instances for dependency injection. It takes the two thread
 * objects and the repository from their providers, constructs the use case, and then runs the
 * members injector on it.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionCriteriaUseCase_Factory implements Factory<SelectionCriteriaUseCase> {
  private final MembersInjector<SelectionCriteriaUseCase> selectionCriteriaUseCaseMembersInjector;
  private final Provider<ExecutionThread> executionThreadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SelectionCriteriaRepository> repositoryProvider;

  public SelectionCriteriaUseCase_Factory(
      MembersInjector<SelectionCriteriaUseCase> selectionCriteriaUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SelectionCriteriaRepository> repositoryProvider) {  
    this.selectionCriteriaUseCaseMembersInjector = selectionCriteriaUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectionCriteriaUseCase get() {  
    // Providers are queried in constructor-argument order: execution thread, post-execution
    // thread, then repository. Every get() builds a fresh use case.
    return MembersInjectors.injectMembers(
        selectionCriteriaUseCaseMembersInjector,
        new SelectionCriteriaUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static creation only stores the four arguments as given; nothing is fetched until get().
   */
  public static Factory<SelectionCriteriaUseCase> create(
      MembersInjector<SelectionCriteriaUseCase> selectionCriteriaUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SelectionCriteriaRepository> repositoryProvider) {  
    return new SelectionCriteriaUseCase_Factory(
        selectionCriteriaUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
