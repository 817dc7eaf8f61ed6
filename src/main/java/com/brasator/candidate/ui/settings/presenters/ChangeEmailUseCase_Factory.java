/*
 * A Dagger Factory that builds a ChangeEmailUseCase on demand. get() takes one value from each of
 * the three providers, passes them to the constructor, and then runs the members injector over the
 * new instance before returning it. create only wraps the given injector and providers, so no
 * dependency is resolved until get() is called.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  /**
   * Runs after construction, so any injected fields are set on the already-built use case.
   */
  private final MembersInjector<ChangeEmailUseCase> changeEmailUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChangeEmailRepository> repositoryProvider;

  public ChangeEmailUseCase_Factory(
      MembersInjector<ChangeEmailUseCase> changeEmailUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChangeEmailRepository> repositoryProvider) {
    this.changeEmailUseCaseMembersInjector = changeEmailUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // Each call makes a fresh use case. Whether the threads and repository are shared between
    // calls depends on the providers.
    return MembersInjectors.injectMembers(
        changeEmailUseCaseMembersInjector,
        new ChangeEmailUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<ChangeEmailUseCase> create(
      MembersInjector<ChangeEmailUseCase> changeEmailUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChangeEmailRepository> repositoryProvider) {
    return new ChangeEmailUseCase_Factory(
        changeEmailUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
