/*
 * Dagger factory for ForgotPasswordMobilePresenter. get() takes the current view and use case from
 * their providers, constructs a new presenter, and then runs the members injector over it before
 * returning. create() stores the three arguments without calling any provider.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordMobilePresenter_Factory implements Factory<ForgotPasswordMobilePresenter> {
  /**
   * Applied in get() only after the constructor has run.
   */
  private final MembersInjector<ForgotPasswordMobilePresenter> forgotPasswordMobilePresenterMembersInjector;
  private final Provider<ForgotPasswordMobileView> viewProvider;
  private final Provider<ForgotPasswordMobileUseCase> useCaseProvider;

  public ForgotPasswordMobilePresenter_Factory(
      MembersInjector<ForgotPasswordMobilePresenter> forgotPasswordMobilePresenterMembersInjector,
      Provider<ForgotPasswordMobileView> viewProvider,
      Provider<ForgotPasswordMobileUseCase> useCaseProvider) {
    this.forgotPasswordMobilePresenterMembersInjector = forgotPasswordMobilePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No caching: every call yields a new presenter, each holding the view that the provider
   * returned at that call.
   */
  @Override
  public ForgotPasswordMobilePresenter get() {
    ForgotPasswordMobilePresenter instance = new ForgotPasswordMobilePresenter(viewProvider.get(), useCaseProvider.get());
    // Injection follows construction, so fields are filled on a presenter whose view and use case
    // are already set.
    MembersInjectors.injectMembers(forgotPasswordMobilePresenterMembersInjector, instance);
    return instance;
  }

  public static Factory<ForgotPasswordMobilePresenter> create(
      MembersInjector<ForgotPasswordMobilePresenter> forgotPasswordMobilePresenterMembersInjector,
      Provider<ForgotPasswordMobileView> viewProvider,
      Provider<ForgotPasswordMobileUseCase> useCaseProvider) {
    return new ForgotPasswordMobilePresenter_Factory(forgotPasswordMobilePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
