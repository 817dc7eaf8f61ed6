/*
 * Builds PasswordUseCase instances for dependency injection. Each get call asks every Provider for
 * its current value, constructs a new use case with them, and hands it to the members injector
 * before returning it. The providers and the injector are fixed at construction, and create is a
 * static shortcut to the constructor.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PasswordUseCase_Factory implements Factory<PasswordUseCase> {
  /**
   * Applied after construction, so any injected fields or methods of PasswordUseCase are set on
   * the fresh instance; get returns what injectMembers returns.
   */
  private final MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  private final Provider<PhoneNumberUtil> utilProvider;

  public PasswordUseCase_Factory(
      MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    this.passwordUseCaseMembersInjector = passwordUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * Calls the four providers in the constructor's parameter order: execution thread,
   * post-execution thread, repository, then phone util. Whether they return shared or new objects
   * is up to each provider.
   */
  @Override
  public PasswordUseCase get() {
    return MembersInjectors.injectMembers(
        passwordUseCaseMembersInjector,
        new PasswordUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            utilProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the factory typed as
   * Factory<PasswordUseCase>.
   */
  public static Factory<PasswordUseCase> create(
      MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    return new PasswordUseCase_Factory(
        passwordUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        utilProvider);
  }
}
