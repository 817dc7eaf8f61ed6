/*
 * Supplies the edit-professional UserActionListener. get() takes the View and ProfileUseCase from
 * their providers and hands them to EditProfessionalFragmentModule.providesUserAction, which
 * returns a new EditProfessionalPresenter.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfessionalFragmentModule_ProvidesUserActionFactory
    implements Factory<EditProfessionalContract.UserActionListener> {
  private final EditProfessionalFragmentModule module;

  /**
   * Provider for the View passed to the presenter; it is asked on each get(), not once when the
   * factory is built.
   */
  private final Provider<EditProfessionalContract.View> viewProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public EditProfessionalFragmentModule_ProvidesUserActionFactory(
      EditProfessionalFragmentModule module,
      Provider<EditProfessionalContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public EditProfessionalContract.UserActionListener get() {
    // The view is fetched before the use case because Java evaluates arguments left to right.
    // Since the module builds a new presenter each time, every get() yields a distinct listener. A
    // null result triggers NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUserAction(viewProvider.get(), profileUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfessionalContract.UserActionListener> create(
      EditProfessionalFragmentModule module,
      Provider<EditProfessionalContract.View> viewProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new EditProfessionalFragmentModule_ProvidesUserActionFactory(
        module, viewProvider, profileUseCaseProvider);
  }
}
