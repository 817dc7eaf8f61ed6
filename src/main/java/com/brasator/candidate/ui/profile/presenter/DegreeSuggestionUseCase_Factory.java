/*
 * Dagger factory for DegreeSuggestionUseCase. get takes an ExecutionThread, a PostExecutionThread
 * and a MiscRepository from their providers, calls the @Inject constructor, and returns the object
 * after the members injector has processed it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DegreeSuggestionUseCase_Factory implements Factory<DegreeSuggestionUseCase> {
  private final MembersInjector<DegreeSuggestionUseCase> degreeSuggestionUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MiscRepository> repositoryProvider;

  public DegreeSuggestionUseCase_Factory(
      MembersInjector<DegreeSuggestionUseCase> degreeSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    this.degreeSuggestionUseCaseMembersInjector = degreeSuggestionUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DegreeSuggestionUseCase get() {
    // Every call builds a separate use case with fresh provider values. injectMembers returns the
    // instance it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        degreeSuggestionUseCaseMembersInjector,
        new DegreeSuggestionUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static shortcut equivalent to the constructor, taking the members injector and the three
   * providers.
   */
  public static Factory<DegreeSuggestionUseCase> create(
      MembersInjector<DegreeSuggestionUseCase> degreeSuggestionUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    return new DegreeSuggestionUseCase_Factory(
        degreeSuggestionUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
