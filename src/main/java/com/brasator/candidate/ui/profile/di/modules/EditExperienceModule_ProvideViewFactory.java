/*
 * Dagger factory that supplies EditExperienceContract.View by calling EditExperienceModule each
 * time it is asked.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExperienceModule_ProvideViewFactory implements Factory<EditExperienceContract.View> {
  private final EditExperienceModule module;

  public EditExperienceModule_ProvideViewFactory(EditExperienceModule module) {
    this.module = module;
  }

  @Override
  public EditExperienceContract.View get() {
    // Nothing is cached, so two get() calls give two provideView() calls. A null view is rejected
    // with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditExperienceContract.View> create(EditExperienceModule module) {
    return new EditExperienceModule_ProvideViewFactory(module);
  }
}
