/*
 * Dagger factory that builds the DynamicUniselectUsecase for the job-title suggestion screen. It
 * draws three dependencies from the graph: the execution thread, the post-execution thread and the
 * MiscRepository.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobTitleSuggestionModule_ProvideUsecaseFactory
    implements Factory<DynamicUniselectUsecase> {
  private final JobTitleSuggestionModule module;

  /**
   * The factory holds providers rather than values, so dependencies are resolved only when get()
   * is called.
   */
  private final Provider<ExecutionThread> threadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MiscRepository> repositoryProvider;

  public JobTitleSuggestionModule_ProvideUsecaseFactory(
      JobTitleSuggestionModule module,
      Provider<ExecutionThread> threadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the three providers in argument order and passes them to
   * JobTitleSuggestionModule.provideUsecase. A null result raises a NullPointerException. Nothing
   * is cached here, so every call asks the module for a new use case.
   */
  @Override
  public DynamicUniselectUsecase get() {
    return Preconditions.checkNotNull(
        module.provideUsecase(
            threadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point matching the constructor. The caller supplies the module instance and all
   * three providers.
   */
  public static Factory<DynamicUniselectUsecase> create(
      JobTitleSuggestionModule module,
      Provider<ExecutionThread> threadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MiscRepository> repositoryProvider) {
    return new JobTitleSuggestionModule_ProvideUsecaseFactory(
        module, threadProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
