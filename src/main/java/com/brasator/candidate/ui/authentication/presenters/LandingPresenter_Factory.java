/*
 * Lets the dependency graph build LandingPresenter. The factory keeps one members injector and two
 * providers, set once through the constructor or create. get() reads both providers afresh on each
 * call, so no presenter is shared between calls.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.LandingUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.LandingView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a LandingPresenter on each get() call, then runs its members injector.
 */
public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  /**
   * Runs on the presenter only after its constructor returns, so anything it sets is not yet
   * available inside the constructor.
   */
  private final MembersInjector<LandingPresenter> landingPresenterMembersInjector;
  private final Provider<LandingUseCase> landingUseCaseProvider;
  private final Provider<LandingView> landingViewProvider;

  public LandingPresenter_Factory(
      MembersInjector<LandingPresenter> landingPresenterMembersInjector,
      Provider<LandingUseCase> landingUseCaseProvider,
      Provider<LandingView> landingViewProvider) {
    this.landingPresenterMembersInjector = landingPresenterMembersInjector;
    this.landingUseCaseProvider = landingUseCaseProvider;
    this.landingViewProvider = landingViewProvider;
  }

  @Override
  public LandingPresenter get() {
    // The use case goes before the view because LandingPresenter's constructor takes them in that
    // order; the two types differ, so swapping these arguments would not compile.
    return MembersInjectors.injectMembers(
        landingPresenterMembersInjector,
        new LandingPresenter(landingUseCaseProvider.get(), landingViewProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor: injector, use case provider,
   * view provider.
   */
  public static Factory<LandingPresenter> create(
      MembersInjector<LandingPresenter> landingPresenterMembersInjector,
      Provider<LandingUseCase> landingUseCaseProvider,
      Provider<LandingView> landingViewProvider) {
    return new LandingPresenter_Factory(
        landingPresenterMembersInjector, landingUseCaseProvider, landingViewProvider);
  }
}
