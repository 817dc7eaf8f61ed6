/*
 * Supplies SocialUseCase instances to Dagger by pulling the two thread abstractions and the
 * candidate repository from their providers on each get call, constructing the use case, and then
 * applying the members injector. The static create method only forwards its arguments to the
 * constructor, so the factory holds no state beyond the four references.
 */
package com.brasator.candidate.ui.newauth.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialUseCase_Factory implements Factory<SocialUseCase> {
  private final MembersInjector<SocialUseCase> socialUseCaseMembersInjector;

  /**
   * Passed as the first constructor argument, which the use case's constructor names
   * postExecutionThread.
   */
  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public SocialUseCase_Factory(
      MembersInjector<SocialUseCase> socialUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.socialUseCaseMembersInjector = socialUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are asked each time, so whether instances are shared depends on the providers' own
   * scoping.
   */
  @Override
  public SocialUseCase get() {
    return MembersInjectors.injectMembers(
        socialUseCaseMembersInjector,
        new SocialUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Argument order must match the constructor's: injector, execution thread, post-execution
   * thread, repository.
   */
  public static Factory<SocialUseCase> create(
      MembersInjector<SocialUseCase> socialUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new SocialUseCase_Factory(
        socialUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
