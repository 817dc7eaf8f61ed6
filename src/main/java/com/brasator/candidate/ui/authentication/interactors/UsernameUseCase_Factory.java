/*
 * Supplies UsernameUseCase objects to Dagger's object graph. It stores a provider for each of the
 * four constructor dependencies plus a members injector. Each get call reads every provider,
 * constructs a new use case and runs the injector on it before returning it. No instance is kept
 * between calls.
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

public final class UsernameUseCase_Factory implements Factory<UsernameUseCase> {
  /**
   * Runs after construction to fill any injected members of the new use case; get returns the
   * object it hands back.
   */
  private final MembersInjector<UsernameUseCase> usernameUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  /**
   * Supplies the phone-number utility that UsernameUseCase passes on to its base class.
   */
  private final Provider<PhoneNumberUtil> utilProvider;

  public UsernameUseCase_Factory(
      MembersInjector<UsernameUseCase> usernameUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    this.usernameUseCaseMembersInjector = usernameUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public UsernameUseCase get() {
    // The arguments follow the constructor order: execution thread, post-execution thread,
    // repository, phone utility. They must be kept in step with that constructor.
    return MembersInjectors.injectMembers(
        usernameUseCaseMembersInjector,
        new UsernameUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            utilProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor, returning the factory typed as the Factory
   * interface.
   */
  public static Factory<UsernameUseCase> create(
      MembersInjector<UsernameUseCase> usernameUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    return new UsernameUseCase_Factory(
        usernameUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        utilProvider);
  }
}
