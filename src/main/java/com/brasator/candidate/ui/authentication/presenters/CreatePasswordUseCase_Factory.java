/*
 * Dagger factory that assembles CreatePasswordUseCase from four providers and then runs member
 * injection on it. Each get() draws values from every provider in constructor order and returns a
 * new use case. create() just wraps the same five arguments.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class CreatePasswordUseCase_Factory implements Factory<CreatePasswordUseCase> {
  /**
   * Applied after construction, so field injection never sees a half-built object.
   */
  private final MembersInjector<CreatePasswordUseCase> createPasswordUseCaseMembersInjector;
  private final Provider<ExecutionThread> executionThreadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CandidateRepository> repositoryProvider;
  private final Provider<PhoneNumberUtil> utilProvider;

  public CreatePasswordUseCase_Factory(
      MembersInjector<CreatePasswordUseCase> createPasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    this.createPasswordUseCaseMembersInjector = createPasswordUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * Provider order matches the constructor's parameter order: execution thread, post-execution
   * thread, repository, then the phone number utility, which the use case hands on to its base
   * class.
   */
  @Override
  public CreatePasswordUseCase get() {
    CreatePasswordUseCase instance =
        new CreatePasswordUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            utilProvider.get());
    // Runs after the constructor, so any injected fields are set on a use case that is already
    // constructed, and that same instance is returned.
    MembersInjectors.injectMembers(createPasswordUseCaseMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point. The providers are stored unchanged and are not invoked until get() is
   * called.
   */
  public static Factory<CreatePasswordUseCase> create(
      MembersInjector<CreatePasswordUseCase> createPasswordUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider,
      Provider<PhoneNumberUtil> utilProvider) {
    return new CreatePasswordUseCase_Factory(
        createPasswordUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        utilProvider);
  }
}
