/*
 * Supplies PersonalInfoUseCase objects to Dagger's object graph. The constructor or create stores
 * one provider per constructor dependency plus a members injector. Each get call reads the current
 * value from every provider, builds a new use case and runs the members injector on it before
 * returning it. Nothing is cached here, so two get calls yield two distinct use cases.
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

public final class PersonalInfoUseCase_Factory
    implements Factory<PersonalInfoUseCase> {
  /**
   * Runs after construction to fill any injected fields or methods of the new use case, and get
   * returns the object it hands back.
   */
  private final MembersInjector<PersonalInfoUseCase>
      personalInfoUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  /**
   * Supplies the phone-number utility, which is passed as the fourth and last constructor
   * argument.
   */
  private final Provider<PhoneNumberUtil> utilProvider;

  public PersonalInfoUseCase_Factory(
      MembersInjector<PersonalInfoUseCase> personalInfoUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    this.personalInfoUseCaseMembersInjector = personalInfoUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public PersonalInfoUseCase get() {
    // The providers are read in the constructor's parameter order: execution thread,
    // post-execution thread, repository, then phone utility. Any change to PersonalInfoUseCase's
    // constructor signature must be matched here.
    return MembersInjectors.injectMembers(
        personalInfoUseCaseMembersInjector,
        new PersonalInfoUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            utilProvider.get()));
  }

  /**
   * Static shortcut that does the same as calling the constructor, but returns the factory typed
   * as the Factory interface.
   */
  public static Factory<PersonalInfoUseCase> create(
      MembersInjector<PersonalInfoUseCase> personalInfoUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    return new PersonalInfoUseCase_Factory(
        personalInfoUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        utilProvider);
  }
}
