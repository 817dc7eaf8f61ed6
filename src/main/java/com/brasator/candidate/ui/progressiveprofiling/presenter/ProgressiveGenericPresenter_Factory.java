/*
 * Dagger factory that builds a new ProgressiveGenericPresenter each time get is called. It takes a
 * view and a use case from its two providers and passes them to the constructor. It then hands the
 * new object to the members injector, which fills any injected fields before the presenter is
 * returned. The static create method bundles the members injector and both providers into a
 * factory, and that factory keeps them for every later get.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgressiveGenericPresenter_Factory implements Factory<ProgressiveGenericPresenter> {
  private final MembersInjector<ProgressiveGenericPresenter> progressiveGenericPresenterMembersInjector;

  private final Provider<ProgressiveContract.ProgressiveView> viewProvider;

  private final Provider<ProgressiveProfilingUseCase> profilingUseCaseProvider;

  public ProgressiveGenericPresenter_Factory(
      MembersInjector<ProgressiveGenericPresenter> progressiveGenericPresenterMembersInjector,
      Provider<ProgressiveContract.ProgressiveView> viewProvider,
      Provider<ProgressiveProfilingUseCase> profilingUseCaseProvider) {
    this.progressiveGenericPresenterMembersInjector = progressiveGenericPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.profilingUseCaseProvider = profilingUseCaseProvider;
  }

  @Override
  public ProgressiveGenericPresenter get() {
    // Construction comes first and member injection second, so injected fields are set on an
    // object whose final view and use case fields already hold values.
    return MembersInjectors.injectMembers(
        progressiveGenericPresenterMembersInjector,
        new ProgressiveGenericPresenter(viewProvider.get(), profilingUseCaseProvider.get()));
  }

  public static Factory<ProgressiveGenericPresenter> create(
      MembersInjector<ProgressiveGenericPresenter> progressiveGenericPresenterMembersInjector,
      Provider<ProgressiveContract.ProgressiveView> viewProvider,
      Provider<ProgressiveProfilingUseCase> profilingUseCaseProvider) {
    return new ProgressiveGenericPresenter_Factory(
        progressiveGenericPresenterMembersInjector, viewProvider, profilingUseCaseProvider);
  }
}
