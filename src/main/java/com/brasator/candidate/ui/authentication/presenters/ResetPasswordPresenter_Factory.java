/*
 * Dagger Factory for ResetPasswordPresenter. get() takes a view and a use case from their
 * Providers, constructs the presenter and passes it through MembersInjectors.injectMembers with
 * the stored MembersInjector. The static create method is equivalent to calling the constructor.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.ResetPasswordUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;

  private final Provider<ResetPasswordView> viewProvider;

  private final Provider<ResetPasswordUseCase> useCaseProvider;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<ResetPasswordView> viewProvider,
      Provider<ResetPasswordUseCase> useCaseProvider) {
    this.resetPasswordPresenterMembersInjector = resetPasswordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Member injection runs on the already constructed presenter. The factory holds no instance,
    // so every get() yields a new one.
    return MembersInjectors.injectMembers(
        resetPasswordPresenterMembersInjector,
        new ResetPasswordPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<ResetPasswordView> viewProvider,
      Provider<ResetPasswordUseCase> useCaseProvider) {
    return new ResetPasswordPresenter_Factory(
        resetPasswordPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
