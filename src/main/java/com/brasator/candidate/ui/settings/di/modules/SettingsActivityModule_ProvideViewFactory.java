/*
 * Supplies the SettingsView from SettingsActivityModule as a Dagger Factory. get() null-checks
 * what the module returns, and proxyProvideView calls the module directly.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.views.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SettingsActivityModule_ProvideViewFactory implements Factory<SettingsView> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_ProvideViewFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    // A null from provideView throws a NullPointerException carrying this message; each call
    // reaches the module again.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsView> create(SettingsActivityModule module) {
    return new SettingsActivityModule_ProvideViewFactory(module);
  }

  public static SettingsView proxyProvideView(SettingsActivityModule instance) {
    // Skips the null check that get() performs and returns whatever the module gives.
    return instance.provideView();
  }
}
