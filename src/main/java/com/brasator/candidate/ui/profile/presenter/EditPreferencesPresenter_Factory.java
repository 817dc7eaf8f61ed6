/*
 * Provides EditPreferencesPresenter objects to the Dagger graph. get() obtains a view and a
 * ProfileUseCase from their providers, calls the presenter's constructor, and then applies the
 * members injector to the new presenter before returning the result.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPreferencesPresenter_Factory implements Factory<EditPreferencesPresenter> {
  private final MembersInjector<EditPreferencesPresenter> editPreferencesPresenterMembersInjector;

  private final Provider<EditPreferencesContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditPreferencesPresenter_Factory(
      MembersInjector<EditPreferencesPresenter> editPreferencesPresenterMembersInjector,
      Provider<EditPreferencesContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editPreferencesPresenterMembersInjector = editPreferencesPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Nothing is reused between calls. Every get() reads both providers again and builds a fresh
   * presenter.
   */
  @Override
  public EditPreferencesPresenter get() {
    return MembersInjectors.injectMembers(
        editPreferencesPresenterMembersInjector,
        new EditPreferencesPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static shortcut for the constructor. The injector and providers are stored untouched and are
   * first used when get() is called.
   */
  public static Factory<EditPreferencesPresenter> create(
      MembersInjector<EditPreferencesPresenter> editPreferencesPresenterMembersInjector,
      Provider<EditPreferencesContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditPreferencesPresenter_Factory(
        editPreferencesPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
