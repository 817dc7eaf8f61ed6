/*
 * Dagger factory for CompanySuggestionUsecase. Each get draws the two thread objects and the
 * repository from their providers, constructs the use case, then applies member injection to the
 * new instance before returning it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanySuggestionUsecase_Factory implements Factory<CompanySuggestionUsecase> {
  private final MembersInjector<CompanySuggestionUsecase> companySuggestionUsecaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MiscRepository> repositoryProvider;

  public CompanySuggestionUsecase_Factory(
      MembersInjector<CompanySuggestionUsecase> companySuggestionUsecaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    this.companySuggestionUsecaseMembersInjector = companySuggestionUsecaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompanySuggestionUsecase get() {
    // No instance is kept: each call yields a distinct use case built from fresh provider values,
    // and injectMembers hands back that same object after injecting it.
    return MembersInjectors.injectMembers(
        companySuggestionUsecaseMembersInjector,
        new CompanySuggestionUsecase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static shortcut that builds the factory from the members injector and the three providers, the
   * same as the constructor does.
   */
  public static Factory<CompanySuggestionUsecase> create(
      MembersInjector<CompanySuggestionUsecase> companySuggestionUsecaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    return new CompanySuggestionUsecase_Factory(
        companySuggestionUsecaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
