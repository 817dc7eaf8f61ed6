/*
 * Supplies the ChangePasswordView from ChangePasswordModule as a Dagger Factory. get() null-checks
 * what the module returns, and proxyProvideView calls the module directly.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.views.ChangePasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ChangePasswordModule_ProvideViewFactory implements Factory<ChangePasswordView> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordView get() {
    // A null from provideView throws a NullPointerException carrying this message; each call
    // reaches the module again.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordView> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideViewFactory(module);
  }

  public static ChangePasswordView proxyProvideView(ChangePasswordModule instance) {
    // Skips the null check that get() performs and returns whatever the module gives.
    return instance.provideView();
  }
}
