/*
 * Supplies the edit-personal UserActionListener. get() draws the View and ProfileUseCase from
 * their providers and passes both to EditPersonalModule.providesUserAction, which wraps them in an
 * EditPersonalPresenter.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalModule_ProvidesUserActionFactory
    implements Factory<EditPersonalContract.UserActionListener> {
  private final EditPersonalModule module;

  private final Provider<EditPersonalContract.View> viewProvider;

  /**
   * Provider of the use case handed to the presenter; it is queried on every get(), not once at
   * construction.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public EditPersonalModule_ProvidesUserActionFactory(
      EditPersonalModule module,
      Provider<EditPersonalContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public EditPersonalContract.UserActionListener get() {
    // The view is fetched first and the use case second, following Java's left-to-right argument
    // order. A null listener raises NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUserAction(viewProvider.get(), profileUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPersonalContract.UserActionListener> create(
      EditPersonalModule module,
      Provider<EditPersonalContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new EditPersonalModule_ProvidesUserActionFactory(
        module, viewProvider, profileUseCaseProvider);
  }
}
