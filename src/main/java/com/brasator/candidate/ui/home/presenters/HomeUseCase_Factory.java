/*
 * Dagger factory that creates a new HomeUseCase on every get call. It uses the current execution
 * thread, post-execution thread and home repository providers, then runs the members injector over
 * the result before returning it. create is a static shorthand for the constructor and stores the
 * same four collaborators.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final MembersInjector<HomeUseCase> homeUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public HomeUseCase_Factory(
      MembersInjector<HomeUseCase> homeUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.homeUseCaseMembersInjector = homeUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCase get() {
    // Each call asks the providers afresh, so any scoping comes from the providers, not from this
    // factory. The instance also builds its candidateRepository from the application component
    // during construction, before member injection runs.
    return MembersInjectors.injectMembers(
        homeUseCaseMembersInjector,
        new HomeUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<HomeUseCase> create(
      MembersInjector<HomeUseCase> homeUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new HomeUseCase_Factory(
        homeUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
