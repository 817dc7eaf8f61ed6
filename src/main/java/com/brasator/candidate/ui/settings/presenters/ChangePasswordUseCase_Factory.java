/*
 * A Dagger Factory that builds a ChangePasswordUseCase. get() takes an ExecutionThread, a
 * PostExecutionThread and a CandidateRepository from their providers, constructs the use case, and
 * runs the members injector over it before returning it. create wraps the injector and providers
 * without calling them, so resolution waits until get().
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Applied to each newly built use case after its constructor has run.
   */
  private final MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the CandidateRepository, which is the repository type this use case needs rather than
   * the settings repository.
   */
  private final Provider<CandidateRepository> repositoryProvider;

  public ChangePasswordUseCase_Factory(
      MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.changePasswordUseCaseMembersInjector = changePasswordUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Each call yields a new use case. Whether the threads and repository are shared between calls
    // depends on the providers.
    return MembersInjectors.injectMembers(
        changePasswordUseCaseMembersInjector,
        new ChangePasswordUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<ChangePasswordUseCase> create(
      MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ChangePasswordUseCase_Factory(
        changePasswordUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
