/*
 * Supplies SelectionCriteriaRepository objects by delegating to
 * SelectionCriteriaModule.provideRepo. Each get() first asks the data-repository provider for an
 * instance, hands it to the module, and throws NullPointerException with the given message if the
 * module returns null. The factory caches nothing itself, so whether callers share one repository
 * depends on how the factory is wrapped. create() is a static shortcut for the constructor.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaDataRepository;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionCriteriaModule_ProvideRepoFactory implements Factory<SelectionCriteriaRepository> {
  private final SelectionCriteriaModule module;

  private final Provider<SelectionCriteriaDataRepository> selectionCriteriaDataRepositoryProvider;

  public SelectionCriteriaModule_ProvideRepoFactory(
      SelectionCriteriaModule module,
      Provider<SelectionCriteriaDataRepository> selectionCriteriaDataRepositoryProvider) {
    this.module = module;
    this.selectionCriteriaDataRepositoryProvider = selectionCriteriaDataRepositoryProvider;
  }

  @Override
  public SelectionCriteriaRepository get() {
    // The data-repository provider is queried on every call, so whether the same instance comes
    // back each time depends on that provider, not on this factory.
    return Preconditions.checkNotNull(
        module.provideRepo(selectionCriteriaDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectionCriteriaRepository> create(
      SelectionCriteriaModule module,
      Provider<SelectionCriteriaDataRepository> selectionCriteriaDataRepositoryProvider) {
    return new SelectionCriteriaModule_ProvideRepoFactory(
        module, selectionCriteriaDataRepositoryProvider);
  }
}
