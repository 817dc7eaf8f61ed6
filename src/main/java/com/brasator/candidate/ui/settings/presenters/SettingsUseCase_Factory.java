/*
 * Builds SettingsUseCase for Dagger: get() asks each of the four providers for a value and passes
 * them to the constructor in this order: execution thread, post-execution thread, settings
 * repository, candidate repository. It then runs the members injector on the new instance.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final MembersInjector<SettingsUseCase> settingsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the SettingsRepository that the use case hands to its UseCase superclass.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * Supplies the CandidateRepository that the use case keeps for its candidate-details request.
   */
  private final Provider<CandidateRepository> candidateRProvider;

  public SettingsUseCase_Factory(
      MembersInjector<SettingsUseCase> settingsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CandidateRepository> candidateRProvider) {
    this.settingsUseCaseMembersInjector = settingsUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.candidateRProvider = candidateRProvider;
  }

  @Override
  public SettingsUseCase get() {
    // The providers are queried on every get(), so each call builds a new SettingsUseCase; whether
    // its dependencies are shared depends on the providers themselves.
    return MembersInjectors.injectMembers(
        settingsUseCaseMembersInjector,
        new SettingsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            candidateRProvider.get()));
  }

  /**
   * Static helper that only stores the five arguments in a new factory; nothing is resolved until
   * get() is called.
   */
  public static Factory<SettingsUseCase> create(
      MembersInjector<SettingsUseCase> settingsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CandidateRepository> candidateRProvider) {
    return new SettingsUseCase_Factory(
        settingsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        candidateRProvider);
  }
}
