/*
 * Dagger factory for ForgotPasswordEmailUseCase. get() draws the execution thread, the
 * post-execution thread and the repository from their providers, constructs the use case with
 * them, and passes it through the members injector. create() is a static wrapper around the
 * constructor that keeps the same four arguments.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordEmailUseCase_Factory implements Factory<ForgotPasswordEmailUseCase> {
  /**
   * Applied to every new use case after construction, so field injection sees the base-class
   * collaborators already stored.
   */
  private final MembersInjector<ForgotPasswordEmailUseCase>
      forgotPasswordEmailUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public ForgotPasswordEmailUseCase_Factory(
      MembersInjector<ForgotPasswordEmailUseCase> forgotPasswordEmailUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.forgotPasswordEmailUseCaseMembersInjector = forgotPasswordEmailUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The value returned by injectMembers is handed back directly. It is the instance just
   * constructed, so the caller gets a new use case on each call.
   */
  @Override
  public ForgotPasswordEmailUseCase get() {
    return MembersInjectors.injectMembers(
        forgotPasswordEmailUseCaseMembersInjector,
        new ForgotPasswordEmailUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * The providers are kept as given and are not called until get() runs.
   */
  public static Factory<ForgotPasswordEmailUseCase> create(
      MembersInjector<ForgotPasswordEmailUseCase> forgotPasswordEmailUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ForgotPasswordEmailUseCase_Factory(
        forgotPasswordEmailUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
