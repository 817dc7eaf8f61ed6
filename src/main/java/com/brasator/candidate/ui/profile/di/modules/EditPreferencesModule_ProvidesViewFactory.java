/*
 * Factory that exposes the EditPreferencesFragment, via EditPreferencesModule.providesView, as the
 * edit-preferences View.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPreferencesModule_ProvidesViewFactory
    implements Factory<EditPreferencesContract.View> {
  private final EditPreferencesModule module;

  public EditPreferencesModule_ProvidesViewFactory(EditPreferencesModule module) {
    this.module = module;
  }

  @Override
  public EditPreferencesContract.View get() {
    // The module returns the fragment given to its constructor, so this null check fails only when
    // that fragment was null, throwing NullPointerException.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPreferencesContract.View> create(EditPreferencesModule module) {
    return new EditPreferencesModule_ProvidesViewFactory(module);
  }
}
