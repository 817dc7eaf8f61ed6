/*
 * A Dagger Factory that builds an EditMobileUseCase. get() takes an ExecutionThread, a
 * PostExecutionThread and a CandidateRepository from their providers, constructs the use case, and
 * runs the members injector over it before returning it. create stores the injector and providers
 * without calling them, so no dependency is resolved until get() is invoked.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditMobileUseCase_Factory implements Factory<EditMobileUseCase> {
  /**
   * Applied to each newly built use case after construction, so any injected fields are set
   * afterwards.
   */
  private final MembersInjector<EditMobileUseCase> editMobileUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the CandidateRepository that the use case uses for both the lookup and the change
   * request.
   */
  private final Provider<CandidateRepository> repositoryProvider;

  public EditMobileUseCase_Factory(
      MembersInjector<EditMobileUseCase> editMobileUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.editMobileUseCaseMembersInjector = editMobileUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditMobileUseCase get() {
    // Every call constructs a new use case. Whether the threads and repository are shared depends
    // on the providers.
    return MembersInjectors.injectMembers(
        editMobileUseCaseMembersInjector,
        new EditMobileUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<EditMobileUseCase> create(
      MembersInjector<EditMobileUseCase> editMobileUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new EditMobileUseCase_Factory(
        editMobileUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
