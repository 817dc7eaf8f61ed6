/*
 * Dagger factory for OtpUseCase. Each get takes an execution thread, a post-execution thread and a
 * candidate repository from their providers, builds a new use case, and runs the members injector
 * on it before returning it. The static create method wraps the constructor.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtpUseCase_Factory implements Factory<OtpUseCase> {
  /**
   * Runs after the constructor on every new instance, so any member injection works on a fully
   * constructed object.
   */
  private final MembersInjector<OtpUseCase> otpUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public OtpUseCase_Factory(
      MembersInjector<OtpUseCase> otpUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.otpUseCaseMembersInjector = otpUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtpUseCase get() {
    // The arguments are passed in the OtpUseCase constructor's order. A new instance is built on
    // every call, and any sharing of dependencies depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        otpUseCaseMembersInjector,
        new OtpUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry point that hides the concrete factory behind the Factory interface.
   */
  public static Factory<OtpUseCase> create(
      MembersInjector<OtpUseCase> otpUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new OtpUseCase_Factory(
        otpUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
