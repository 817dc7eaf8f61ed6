/*
 * A Dagger Factory for OtpPresenter. Each get() asks both Providers for a fresh view and use case,
 * builds the presenter with them, then runs the members injector over the new instance. Because
 * Providers are stored rather than values, each call to get() asks them again instead of reusing
 * one object.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.OtpUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.OtpView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtpPresenter_Factory implements Factory<OtpPresenter> {
  private final MembersInjector<OtpPresenter> otpPresenterMembersInjector;

  private final Provider<OtpView> viewProvider;

  private final Provider<OtpUseCase> useCaseProvider;

  public OtpPresenter_Factory(
      MembersInjector<OtpPresenter> otpPresenterMembersInjector,
      Provider<OtpView> viewProvider,
      Provider<OtpUseCase> useCaseProvider) {
    this.otpPresenterMembersInjector = otpPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OtpPresenter get() {
    // Field injection runs after construction, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        otpPresenterMembersInjector,
        new OtpPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same three arguments.
   */
  public static Factory<OtpPresenter> create(
      MembersInjector<OtpPresenter> otpPresenterMembersInjector,
      Provider<OtpView> viewProvider,
      Provider<OtpUseCase> useCaseProvider) {
    return new OtpPresenter_Factory(otpPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
