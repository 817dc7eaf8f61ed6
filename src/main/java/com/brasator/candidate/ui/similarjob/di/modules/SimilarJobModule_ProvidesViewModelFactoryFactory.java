/*
 * Wraps SimilarJobModule.providesViewModelFactory. Each get obtains a SimilarJobUseCase from its
 * provider and has the module build a SimilarJobViewModelFactory around it, rejecting a null
 * result with NullPointerException. The module instance is fixed at construction and shared with
 * the other module factories.
 */
package com.brasator.candidate.ui.similarjob.di.modules;

import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobUseCase;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarJobModule_ProvidesViewModelFactoryFactory
    implements Factory<SimilarJobViewModelFactory> {
  private final SimilarJobModule module;

  private final Provider<SimilarJobUseCase> useCaseProvider;

  public SimilarJobModule_ProvidesViewModelFactoryFactory(
      SimilarJobModule module, Provider<SimilarJobUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SimilarJobViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.providesViewModelFactory(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimilarJobViewModelFactory> create(
      SimilarJobModule module, Provider<SimilarJobUseCase> useCaseProvider) {
    return new SimilarJobModule_ProvidesViewModelFactoryFactory(module, useCaseProvider);
  }
}
