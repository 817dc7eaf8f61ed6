/*
 * Creates ApplicationTrackerPresenter objects for Dagger. It asks the view provider and the
 * use-case provider for one instance each, builds the presenter through its package-private
 * injectable constructor, and runs the members injector on the result. Every get() call yields a
 * new presenter, and the static create method bundles the three collaborators into a factory.
 */
package com.brasator.candidate.ui.applications.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationTrackerPresenter_Factory
    implements Factory<ApplicationTrackerPresenter> {
  private final MembersInjector<ApplicationTrackerPresenter> applicationTrackerPresenterMembersInjector;

  private final Provider<ApplicationCTAView> viewProvider;

  private final Provider<ApplicationTrackerUseCase> useCaseProvider;

  public ApplicationTrackerPresenter_Factory(
      MembersInjector<ApplicationTrackerPresenter> applicationTrackerPresenterMembersInjector,
      Provider<ApplicationCTAView> viewProvider,
      Provider<ApplicationTrackerUseCase> useCaseProvider) {
    this.applicationTrackerPresenterMembersInjector =
        applicationTrackerPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ApplicationTrackerPresenter get() {
    // The presenter is fully constructed before member injection, so injected members are set only
    // after the constructor's super call has already run.
    return MembersInjectors.injectMembers(
        applicationTrackerPresenterMembersInjector,
        new ApplicationTrackerPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<ApplicationTrackerPresenter> create(
      MembersInjector<ApplicationTrackerPresenter> applicationTrackerPresenterMembersInjector,
      Provider<ApplicationCTAView> viewProvider,
      Provider<ApplicationTrackerUseCase> useCaseProvider) {
    return new ApplicationTrackerPresenter_Factory(
        applicationTrackerPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
