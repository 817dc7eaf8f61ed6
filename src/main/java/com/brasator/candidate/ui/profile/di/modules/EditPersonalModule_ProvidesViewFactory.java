/*
 * Factory that returns the EditPersonalFragment itself, through EditPersonalModule.providesView,
 * as the screen's View.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditPersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalModule_ProvidesViewFactory
    implements Factory<EditPersonalContract.View> {
  private final EditPersonalModule module;

  public EditPersonalModule_ProvidesViewFactory(EditPersonalModule module) {
    this.module = module;
  }

  @Override
  public EditPersonalContract.View get() {
    // The module hands back the fragment it was constructed with, so this check only fails with
    // NullPointerException if that fragment was null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPersonalContract.View> create(EditPersonalModule module) {
    return new EditPersonalModule_ProvidesViewFactory(module);
  }
}
