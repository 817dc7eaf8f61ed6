/*
 * Dagger factory that yields the DynamicUniselectContract.View held by CompanySuggestionModule
 * whenever a binding for that view is requested.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanySuggestionModule_ProvideViewFactory implements Factory<DynamicUniselectContract.View> {
  private final CompanySuggestionModule module;

  public CompanySuggestionModule_ProvideViewFactory(CompanySuggestionModule module) {
    this.module = module;
  }

  @Override
  public DynamicUniselectContract.View get() {
    // The module is asked again on every get(), with nothing cached. A null view throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectContract.View> create(CompanySuggestionModule module) {
    return new CompanySuggestionModule_ProvideViewFactory(module);
  }
}
