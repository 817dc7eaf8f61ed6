/*
 * Supplies the ChangeEmailView from ChangeEmailActivityModule as a Dagger Factory. get()
 * null-checks what the module returns, and proxyProvideView calls the module directly.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.views.ChangeEmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ChangeEmailActivityModule_ProvideViewFactory implements Factory<ChangeEmailView> {
  private final ChangeEmailActivityModule module;

  public ChangeEmailActivityModule_ProvideViewFactory(ChangeEmailActivityModule module) {
    this.module = module;
  }

  @Override
  public ChangeEmailView get() {
    // A null from provideView throws a NullPointerException carrying this message; no value is
    // cached between calls.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeEmailView> create(ChangeEmailActivityModule module) {
    return new ChangeEmailActivityModule_ProvideViewFactory(module);
  }

  public static ChangeEmailView proxyProvideView(ChangeEmailActivityModule instance) {
    // Skips the null check that get() performs and returns whatever the module gives.
    return instance.provideView();
  }
}
