/*
 * Builds JobTitleSuggestionUseCase instances for injection. On every get() it takes a fresh value
 * from each provider and passes them to the constructor as execution thread, post-execution
 * thread, misc repository. The members injector then runs on the constructed object, and the
 * object is returned. The static create() wraps the same four arguments into a new factory, so
 * callers never need the constructor directly.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobTitleSuggestionUseCase_Factory implements Factory<JobTitleSuggestionUseCase> {
  private final MembersInjector<JobTitleSuggestionUseCase> jobTitleSuggestionUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The provider is asked again on every get(). Whether repositories are shared between use cases
   * therefore depends on how this provider is bound.
   */
  private final Provider<MiscRepository> repositoryProvider;

  public JobTitleSuggestionUseCase_Factory(
      MembersInjector<JobTitleSuggestionUseCase> jobTitleSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    this.jobTitleSuggestionUseCaseMembersInjector = jobTitleSuggestionUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobTitleSuggestionUseCase get() {
    // Member injection happens only after the constructor returns, so the constructor cannot rely
    // on any member-injected state.
    return MembersInjectors.injectMembers(
        jobTitleSuggestionUseCaseMembersInjector,
        new JobTitleSuggestionUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * This keeps no state beyond the four arguments it is given. Two calls give two independent
   * factories.
   */
  public static Factory<JobTitleSuggestionUseCase> create(
      MembersInjector<JobTitleSuggestionUseCase> jobTitleSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    return new JobTitleSuggestionUseCase_Factory(
        jobTitleSuggestionUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
