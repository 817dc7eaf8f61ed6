/*
 * Dagger factory for EditEducationContract.View that delegates every request to
 * EditEducationModule.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditEducationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEducationModule_ProvideViewFactory implements Factory<EditEducationContract.View> {
  private final EditEducationModule module;

  public EditEducationModule_ProvideViewFactory(EditEducationModule module) {
    this.module = module;
  }

  @Override
  public EditEducationContract.View get() {
    // The module is queried on each get() with no caching. A null result throws
    // NullPointerException rather than reaching the injected object.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditEducationContract.View> create(EditEducationModule module) {
    return new EditEducationModule_ProvideViewFactory(module);
  }
}
