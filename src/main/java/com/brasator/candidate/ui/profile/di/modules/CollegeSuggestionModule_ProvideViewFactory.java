/*
 * Lets Dagger obtain the DynamicUniselectContract.View from the module, with one call to
 * provideView per get.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollegeSuggestionModule_ProvideViewFactory implements Factory<DynamicUniselectContract.View> {
  private final CollegeSuggestionModule module;

  public CollegeSuggestionModule_ProvideViewFactory(CollegeSuggestionModule module) {
    this.module = module;
  }

  @Override
  public DynamicUniselectContract.View get() {
    // The module's result passes straight through unless it is null, in which case a
    // NullPointerException stops injection.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectContract.View> create(CollegeSuggestionModule module) {
    return new CollegeSuggestionModule_ProvideViewFactory(module);
  }
}
