/*
 * Dagger factory for ProgressivePersonalDetailsPresenter. Each get call draws a
 * PersonalDetailsView and a ProgressiveProfilingUseCase from its providers, constructs the
 * presenter with them, and passes the result through the members injector before returning it.
 * create wraps the members injector and both providers in a new factory, so each later get can
 * build another presenter from them.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgressivePersonalDetailsPresenter_Factory implements
    Factory<ProgressivePersonalDetailsPresenter> {
  private final MembersInjector<ProgressivePersonalDetailsPresenter>
      progressivePersonalDetailsPresenterMembersInjector;

  private final Provider<ProgressiveContract.PersonalDetailsView> viewProvider;

  private final Provider<ProgressiveProfilingUseCase> useCaseProvider;

  public ProgressivePersonalDetailsPresenter_Factory(
      MembersInjector<ProgressivePersonalDetailsPresenter>
          progressivePersonalDetailsPresenterMembersInjector,
      Provider<ProgressiveContract.PersonalDetailsView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    this.progressivePersonalDetailsPresenterMembersInjector =
        progressivePersonalDetailsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProgressivePersonalDetailsPresenter get() {
    // The providers are queried on every call, so whether two presenters share a view or use case
    // depends only on how those providers are bound.
    return MembersInjectors.injectMembers(
        progressivePersonalDetailsPresenterMembersInjector,
        new ProgressivePersonalDetailsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<ProgressivePersonalDetailsPresenter> create(
      MembersInjector<ProgressivePersonalDetailsPresenter>
          progressivePersonalDetailsPresenterMembersInjector,
      Provider<ProgressiveContract.PersonalDetailsView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    return new ProgressivePersonalDetailsPresenter_Factory(
        progressivePersonalDetailsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
