/*
 * Builds SettingsPresenter instances for Dagger: each get() takes a SettingsView and a
 * SettingsUseCase from the providers, constructs the presenter and then passes it through the
 * members injector before returning it.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.ui.settings.views.SettingsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<SettingsView> viewProvider;

  private final Provider<SettingsUseCase> useCaseParamProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsView> viewProvider,
      Provider<SettingsUseCase> useCaseParamProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseParamProvider = useCaseParamProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Constructor injection happens first and member injection runs on the finished object; the
    // providers are asked on every call.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(viewProvider.get(), useCaseParamProvider.get()));
  }

  /**
   * Static helper that only wraps the three arguments in a new factory.
   */
  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsView> viewProvider,
      Provider<SettingsUseCase> useCaseParamProvider) {
    return new SettingsPresenter_Factory(
        settingsPresenterMembersInjector, viewProvider, useCaseParamProvider);
  }
}
