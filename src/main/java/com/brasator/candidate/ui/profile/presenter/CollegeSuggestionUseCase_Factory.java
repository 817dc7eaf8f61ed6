/*
 * Dagger factory for CollegeSuggestionUseCase. get pulls an ExecutionThread, a PostExecutionThread
 * and a MiscRepository from their providers, calls the @Inject constructor, then runs the members
 * injector on the new object before returning it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollegeSuggestionUseCase_Factory implements Factory<CollegeSuggestionUseCase> {
  private final MembersInjector<CollegeSuggestionUseCase> collegeSuggestionUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MiscRepository> repositoryProvider;

  public CollegeSuggestionUseCase_Factory(
      MembersInjector<CollegeSuggestionUseCase> collegeSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    this.collegeSuggestionUseCaseMembersInjector = collegeSuggestionUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollegeSuggestionUseCase get() {
    // injectMembers applies the injector and returns the same instance. Every call constructs a
    // new use case with fresh provider values, so sharing one instance requires a scope around
    // this factory.
    return MembersInjectors.injectMembers(
        collegeSuggestionUseCaseMembersInjector,
        new CollegeSuggestionUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same four inputs.
   */
  public static Factory<CollegeSuggestionUseCase> create(
      MembersInjector<CollegeSuggestionUseCase> collegeSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    return new CollegeSuggestionUseCase_Factory(
        collegeSuggestionUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
