package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ApplicationsPresenter from the view and use-case providers, then runs member injection on
 * it.
 */
public final class ApplicationsPresenter_Factory implements Factory<ApplicationsPresenter> {
  private final MembersInjector<ApplicationsPresenter> applicationsPresenterMembersInjector;

  private final Provider<ApplicationsView> viewProvider;

  private final Provider<ApplicationsUseCase> useCaseProvider;

  public ApplicationsPresenter_Factory(
      MembersInjector<ApplicationsPresenter> applicationsPresenterMembersInjector,
      Provider<ApplicationsView> viewProvider,
      Provider<ApplicationsUseCase> useCaseProvider) {
    this.applicationsPresenterMembersInjector = applicationsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ApplicationsPresenter get() {
    // A new presenter per call, built from fresh provider values; injection runs after
    // construction.
    return MembersInjectors.injectMembers(
        applicationsPresenterMembersInjector,
        new ApplicationsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point mirroring the constructor.
   */
  public static Factory<ApplicationsPresenter> create(
      MembersInjector<ApplicationsPresenter> applicationsPresenterMembersInjector,
      Provider<ApplicationsView> viewProvider,
      Provider<ApplicationsUseCase> useCaseProvider) {
    return new ApplicationsPresenter_Factory(
        applicationsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
