/*
 * Dagger Factory that builds ProfileUseCase. Each get() call pulls one instance from every
 * provider and passes them to the constructor in its parameter order. It then runs the members
 * injector on the new object through MembersInjectors.injectMembers, which returns that same
 * object. Whether the threads and repository are shared between use cases depends on how their
 * providers are bound, not on this class.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  /**
   * Applies field and method injection to each use case after the constructor has run.
   */
  private final MembersInjector<ProfileUseCase> profileUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExecutionThreadReactivex> executionThreadReactivexProvider;

  private final Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public ProfileUseCase_Factory(
      MembersInjector<ProfileUseCase> profileUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExecutionThreadReactivex> executionThreadReactivexProvider,
      Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.profileUseCaseMembersInjector = profileUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.executionThreadReactivexProvider = executionThreadReactivexProvider;
    this.postExecutionThreadReactiveXProvider = postExecutionThreadReactiveXProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here, so two get() calls yield two distinct ProfileUseCase objects, each
   * built from whatever the providers return at that moment.
   */
  @Override
  public ProfileUseCase get() {
    return MembersInjectors.injectMembers(
        profileUseCaseMembersInjector,
        new ProfileUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            executionThreadReactivexProvider.get(),
            postExecutionThreadReactiveXProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same six arguments in the same order.
   */
  public static Factory<ProfileUseCase> create(
      MembersInjector<ProfileUseCase> profileUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExecutionThreadReactivex> executionThreadReactivexProvider,
      Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ProfileUseCase_Factory(
        profileUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        executionThreadReactivexProvider,
        postExecutionThreadReactiveXProvider,
        repositoryProvider);
  }
}
