/*
 * Dagger factory that turns EditDiplomaModule's provideView() into a Factory for
 * EditDiplomaContract.View.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDiplomaModule_ProvideViewFactory implements Factory<EditDiplomaContract.View> {
  private final EditDiplomaModule module;

  public EditDiplomaModule_ProvideViewFactory(EditDiplomaModule module) {
    this.module = module;
  }

  @Override
  public EditDiplomaContract.View get() {
    // Each get() calls the module anew, so the module alone decides whether the same view returns.
    // Null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditDiplomaContract.View> create(EditDiplomaModule module) {
    return new EditDiplomaModule_ProvideViewFactory(module);
  }
}
