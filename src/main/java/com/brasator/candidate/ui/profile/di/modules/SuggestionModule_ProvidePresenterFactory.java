/*
 * Dagger factory that yields the suggestion screen's UserAction by passing the current
 * DynamicUniselectContract.View and DynamicUniselectUsecase to SuggestionModule.providePresenter.
 * The module and both providers are fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionModule_ProvidePresenterFactory implements Factory<DynamicUniselectContract.UserAction> {
  private final SuggestionModule module;

  private final Provider<DynamicUniselectContract.View> viewProvider;

  private final Provider<DynamicUniselectUsecase> usecaseProvider;

  public SuggestionModule_ProvidePresenterFactory(
      SuggestionModule module, Provider<DynamicUniselectContract.View> viewProvider, Provider<DynamicUniselectUsecase> usecaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public DynamicUniselectContract.UserAction get() {
    // This factory caches nothing: each get builds a new presenter from fresh provider values
    // unless a scoped provider wraps the factory. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), usecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectContract.UserAction> create(
      SuggestionModule module, Provider<DynamicUniselectContract.View> viewProvider, Provider<DynamicUniselectUsecase> usecaseProvider) {
    return new SuggestionModule_ProvidePresenterFactory(module, viewProvider, usecaseProvider);
  }
}
