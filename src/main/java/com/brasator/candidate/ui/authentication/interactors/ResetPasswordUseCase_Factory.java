/*
 * Supplies ResetPasswordUseCase objects to Dagger's object graph. It keeps a provider for each
 * constructor dependency and a members injector. Each get builds a fresh use case from the
 * providers' current values, then runs the injector on it. Nothing is cached, so repeated calls
 * give separate objects.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory
    implements Factory<ResetPasswordUseCase> {
  /**
   * Fills any injected members of the constructed object; get returns whatever this injector hands
   * back.
   */
  private final MembersInjector<ResetPasswordUseCase>
      resetPasswordUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public ResetPasswordUseCase_Factory(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.resetPasswordUseCaseMembersInjector = resetPasswordUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The arguments are in constructor order: execution thread, post-execution thread, repository.
    // Changing the use case's constructor requires changing this call.
    return MembersInjectors.injectMembers(
        resetPasswordUseCaseMembersInjector,
        new ResetPasswordUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor with the same arguments, returning the factory as its
   * Factory interface.
   */
  public static Factory<ResetPasswordUseCase> create(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ResetPasswordUseCase_Factory(
        resetPasswordUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
