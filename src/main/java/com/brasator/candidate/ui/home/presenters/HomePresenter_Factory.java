/*
 * Dagger factory that builds a fresh HomePresenter on every get call from the current view and use
 * case providers. It then passes the presenter through the members injector before returning it.
 * create is a static shorthand for the constructor.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.ui.home.views.activities.HomeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeView> viewProvider;

  private final Provider<HomeUseCase> useCaseProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeView> viewProvider,
      Provider<HomeUseCase> useCaseProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection happens first with the two provider values, and member injection then
    // runs on the fully constructed presenter.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeView> viewProvider,
      Provider<HomeUseCase> useCaseProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
