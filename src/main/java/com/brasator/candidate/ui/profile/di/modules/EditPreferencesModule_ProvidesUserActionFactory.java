/*
 * Supplies the edit-preferences UserActionListener. get() takes a View and a ProfileUseCase from
 * the stored providers and hands them to EditPreferencesModule.providesUserAction, which builds an
 * EditPreferencesPresenter.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPreferencesModule_ProvidesUserActionFactory
    implements Factory<EditPreferencesContract.UserActionListener> {
  private final EditPreferencesModule module;

  private final Provider<EditPreferencesContract.View> viewProvider;

  /**
   * Queried on each get(), so the use case given to a presenter is whatever this provider yields
   * at that call.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public EditPreferencesModule_ProvidesUserActionFactory(
      EditPreferencesModule module,
      Provider<EditPreferencesContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public EditPreferencesContract.UserActionListener get() {
    // Arguments are evaluated left to right, so the view is requested before the use case. A null
    // listener fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUserAction(viewProvider.get(), profileUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPreferencesContract.UserActionListener> create(
      EditPreferencesModule module,
      Provider<EditPreferencesContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new EditPreferencesModule_ProvidesUserActionFactory(
        module, viewProvider, profileUseCaseProvider);
  }
}
