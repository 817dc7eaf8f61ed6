/*
 * Dagger factory for ForgotPasswordEmailPresenter. get() asks the view provider and the use-case
 * provider for values, constructs a new presenter with them in that order, and then applies the
 * members injector before returning it. create() only stores the three arguments, and nothing is
 * resolved until get() runs.
 */
package com.brasator.candidate.ui.authentication.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordEmailPresenter_Factory implements Factory<ForgotPasswordEmailPresenter> {
  private final MembersInjector<ForgotPasswordEmailPresenter> forgotPasswordEmailPresenterMembersInjector;
  private final Provider<ForgotPasswordEmailView> viewProvider;
  private final Provider<ForgotPasswordEmailUseCase> useCaseProvider;

  public ForgotPasswordEmailPresenter_Factory(
      MembersInjector<ForgotPasswordEmailPresenter> forgotPasswordEmailPresenterMembersInjector,
      Provider<ForgotPasswordEmailView> viewProvider,
      Provider<ForgotPasswordEmailUseCase> useCaseProvider) {
    this.forgotPasswordEmailPresenterMembersInjector = forgotPasswordEmailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a separate presenter bound to whatever view the provider returns at that
   * moment.
   */
  @Override
  public ForgotPasswordEmailPresenter get() {
    ForgotPasswordEmailPresenter instance =
        new ForgotPasswordEmailPresenter(viewProvider.get(), useCaseProvider.get());
    // Member injection follows construction, so the view and the use case are already set when the
    // injected fields are filled.
    MembersInjectors.injectMembers(forgotPasswordEmailPresenterMembersInjector, instance);
    return instance;
  }

  public static Factory<ForgotPasswordEmailPresenter> create(
      MembersInjector<ForgotPasswordEmailPresenter> forgotPasswordEmailPresenterMembersInjector,
      Provider<ForgotPasswordEmailView> viewProvider,
      Provider<ForgotPasswordEmailUseCase> useCaseProvider) {
    return new ForgotPasswordEmailPresenter_Factory(
        forgotPasswordEmailPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
