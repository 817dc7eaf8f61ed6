/*
 * Dagger factory for LandingUseCase. Each get asks the four providers for an execution thread, a
 * post-execution thread, a candidate repository and a PhoneNumberUtil, builds a new instance with
 * them, and then passes it through the members injector. The static create method wraps the
 * constructor and returns the Factory interface.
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

public final class LandingUseCase_Factory implements Factory<LandingUseCase> {
  /**
   * Runs after the constructor on each new instance and completes any injection not done through
   * constructor parameters.
   */
  private final MembersInjector<LandingUseCase> landingUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  private final Provider<PhoneNumberUtil> utilProvider;

  public LandingUseCase_Factory(
      MembersInjector<LandingUseCase> landingUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    this.landingUseCaseMembersInjector = landingUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public LandingUseCase get() {
    // The argument order must match the LandingUseCase constructor: the two threads first, then
    // the repository, then the phone utility. A new object is made on every call.
    return MembersInjectors.injectMembers(
        landingUseCaseMembersInjector,
        new LandingUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            utilProvider.get()));
  }

  /**
   * Static entry point that returns the factory as the Factory interface.
   */
  public static Factory<LandingUseCase> create(
      MembersInjector<LandingUseCase> landingUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    return new LandingUseCase_Factory(
        landingUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        utilProvider);
  }
}
