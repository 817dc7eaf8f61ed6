/*
 * Supplies ApplicationsUseCase instances for Dagger. Each get() call takes the execution thread,
 * the post-execution thread and the ApplicationRepository from their providers, builds a new use
 * case, and runs the members injector on it before returning it. Each use case builds its own two
 * pagers and its own filterActive flag in its constructor, so every call to get() yields
 * independent paging state.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationsUseCase_Factory implements Factory<ApplicationsUseCase> {
  /**
   * Applied after construction, so any injected members are set once the pagers already exist.
   */
  private final MembersInjector<ApplicationsUseCase> applicationsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationRepository> repositoryProvider;

  public ApplicationsUseCase_Factory(
      MembersInjector<ApplicationsUseCase> applicationsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationRepository> repositoryProvider) {
    this.applicationsUseCaseMembersInjector = applicationsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicationsUseCase get() {
    return MembersInjectors.injectMembers(
        applicationsUseCaseMembersInjector,
        new ApplicationsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static entry point that bundles the injector and the three providers into a factory.
   */
  public static Factory<ApplicationsUseCase> create(
      MembersInjector<ApplicationsUseCase> applicationsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationRepository> repositoryProvider) {
    return new ApplicationsUseCase_Factory(
        applicationsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
