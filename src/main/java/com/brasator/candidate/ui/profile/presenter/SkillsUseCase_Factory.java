/*
 * Dagger Factory for SkillsUseCase. get() reads the execution thread, post-execution thread and
 * repository providers once each and constructs a new use case from them in constructor order. It
 * then runs members injection before returning the use case. No instance is cached here, so any
 * sharing comes from the provider bindings passed to create or the constructor.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkillsUseCase_Factory implements Factory<SkillsUseCase> {
  private final MembersInjector<SkillsUseCase> skillsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public SkillsUseCase_Factory(
      MembersInjector<SkillsUseCase> skillsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.skillsUseCaseMembersInjector = skillsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkillsUseCase get() {
    // injectMembers returns the same object it was given, so the caller receives the freshly
    // constructed use case after injection.
    return MembersInjectors.injectMembers(
        skillsUseCaseMembersInjector,
        new SkillsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same four arguments in the same order.
   */
  public static Factory<SkillsUseCase> create(
      MembersInjector<SkillsUseCase> skillsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new SkillsUseCase_Factory(
        skillsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
