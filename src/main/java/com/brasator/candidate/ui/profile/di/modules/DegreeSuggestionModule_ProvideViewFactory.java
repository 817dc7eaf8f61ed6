/*
 * Dagger factory that supplies the DynamicUniselectContract.View from DegreeSuggestionModule to
 * whatever depends on that view type.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DegreeSuggestionModule_ProvideViewFactory implements Factory<DynamicUniselectContract.View> {
  private final DegreeSuggestionModule module;

  public DegreeSuggestionModule_ProvideViewFactory(DegreeSuggestionModule module) {
    this.module = module;
  }

  @Override
  public DynamicUniselectContract.View get() {
    // provideView() runs once per get() and the result is not stored. A null return fails at once
    // with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectContract.View> create(DegreeSuggestionModule module) {
    return new DegreeSuggestionModule_ProvideViewFactory(module);
  }
}
