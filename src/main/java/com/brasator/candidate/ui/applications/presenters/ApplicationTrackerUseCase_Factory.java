/*
 * Supplies ApplicationTrackerUseCase instances for Dagger. It keeps a members injector plus three
 * providers, for the execution thread, the post-execution thread and the ApplicationCTARepository.
 * Each get() call reads one value from every provider in constructor order, creates a new use
 * case, and passes it through the members injector before returning it. The static create method
 * is the wiring entry point.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationTrackerUseCase_Factory implements Factory<ApplicationTrackerUseCase> {
  /**
   * Runs after construction to set any injected members on the new use case.
   */
  private final MembersInjector<ApplicationTrackerUseCase> applicationTrackerUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationCTARepository> repositoryProvider;

  public ApplicationTrackerUseCase_Factory(
      MembersInjector<ApplicationTrackerUseCase> applicationTrackerUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationCTARepository> repositoryProvider) {
    this.applicationTrackerUseCaseMembersInjector = applicationTrackerUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicationTrackerUseCase get() {
    // The providers are read on each call, so whether the threads and the repository are shared
    // between use cases depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        applicationTrackerUseCaseMembersInjector,
        new ApplicationTrackerUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<ApplicationTrackerUseCase> create(
      MembersInjector<ApplicationTrackerUseCase> applicationTrackerUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationCTARepository> repositoryProvider) {
    return new ApplicationTrackerUseCase_Factory(
        applicationTrackerUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
