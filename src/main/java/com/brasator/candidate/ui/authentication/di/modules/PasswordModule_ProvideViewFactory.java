/*
 * Dagger factory that supplies the PasswordView from PasswordModule. get asks the module each
 * time.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.PasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvideViewFactory implements Factory<PasswordView> {
  private final PasswordModule module;

  public PasswordModule_ProvideViewFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordView get() {
    // A null PasswordView from the module is rejected here with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordView> create(PasswordModule module) {
    return new PasswordModule_ProvideViewFactory(module);
  }
}
