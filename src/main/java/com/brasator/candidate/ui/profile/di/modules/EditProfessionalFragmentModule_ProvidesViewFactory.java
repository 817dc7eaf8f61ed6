/*
 * Factory that returns the EditProfessionalFragment, through
 * EditProfessionalFragmentModule.providesView, as the edit-professional View.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfessionalFragmentModule_ProvidesViewFactory
    implements Factory<EditProfessionalContract.View> {
  private final EditProfessionalFragmentModule module;

  public EditProfessionalFragmentModule_ProvidesViewFactory(EditProfessionalFragmentModule module) {
    this.module = module;
  }

  @Override
  public EditProfessionalContract.View get() {
    // The module hands back the fragment it was built with, so every get() returns that same
    // object. The check only fails, with NullPointerException, if the fragment was null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfessionalContract.View> create(
      EditProfessionalFragmentModule module) {
    return new EditProfessionalFragmentModule_ProvidesViewFactory(module);
  }
}
