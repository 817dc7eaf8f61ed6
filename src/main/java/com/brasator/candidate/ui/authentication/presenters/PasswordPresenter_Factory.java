/*
 * A Dagger Factory for PasswordPresenter. It holds Providers for the view and the use case plus a
 * members injector; each get() takes fresh values from both Providers, passes them to the
 * constructor, which forwards them to BaseAuthPresenter, and then runs field injection on the new
 * presenter. The static create method offers the same construction as the public constructor.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.PasswordUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> passwordPresenterMembersInjector;

  private final Provider<PasswordView> viewProvider;

  private final Provider<PasswordUseCase> useCaseProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<PasswordView> viewProvider,
      Provider<PasswordUseCase> useCaseProvider) {
    this.passwordPresenterMembersInjector = passwordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Returns the same presenter after the members injector has filled its injectable members.
    return MembersInjectors.injectMembers(
        passwordPresenterMembersInjector,
        new PasswordPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the arguments are stored unchanged.
   */
  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<PasswordView> viewProvider,
      Provider<PasswordUseCase> useCaseProvider) {
    return new PasswordPresenter_Factory(
        passwordPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
