/*
 * A Dagger Factory for ChangePasswordPresenter. get() takes the view and the use case from their
 * providers, constructs the presenter, and runs the members injector over it before returning it.
 * create only stores the injector and providers, so nothing is looked up until get() runs.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.ui.settings.views.ChangePasswordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<ChangePasswordView> viewProvider;

  /**
   * Supplies the ChangePasswordUseCase that the presenter receives as its second constructor
   * argument.
   */
  private final Provider<ChangePasswordUseCase> passwordUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordView> viewProvider,
      Provider<ChangePasswordUseCase> passwordUseCaseProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.passwordUseCaseProvider = passwordUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // A new presenter is built on each call. Any sharing of the view or use case comes from the
    // providers, not from this factory.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(viewProvider.get(), passwordUseCaseProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordView> viewProvider,
      Provider<ChangePasswordUseCase> passwordUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, viewProvider, passwordUseCaseProvider);
  }
}
