/*
 * Supplies ReferAndEarnPresenter to the Dagger graph. get() takes a view and a use case from their
 * providers and calls the @Inject constructor. It then runs the members injector over the new
 * presenter before returning it, and each call builds a new presenter. The static create() wraps
 * the same three collaborators in a new factory.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferAndEarnPresenter_Factory implements Factory<ReferAndEarnPresenter> {
  private final MembersInjector<ReferAndEarnPresenter> referAndEarnPresenterMembersInjector;

  private final Provider<ReferAndEarnView> viewProvider;

  private final Provider<ReferAndEarnUseCase> useCaseProvider;

  public ReferAndEarnPresenter_Factory(
      MembersInjector<ReferAndEarnPresenter> referAndEarnPresenterMembersInjector,
      Provider<ReferAndEarnView> viewProvider,
      Provider<ReferAndEarnUseCase> useCaseProvider) {
    this.referAndEarnPresenterMembersInjector = referAndEarnPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReferAndEarnPresenter get() {
    // injectMembers hands back the same presenter it was given, after the injector has run on it.
    return MembersInjectors.injectMembers(
        referAndEarnPresenterMembersInjector,
        new ReferAndEarnPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<ReferAndEarnPresenter> create(
      MembersInjector<ReferAndEarnPresenter> referAndEarnPresenterMembersInjector,
      Provider<ReferAndEarnView> viewProvider,
      Provider<ReferAndEarnUseCase> useCaseProvider) {
    return new ReferAndEarnPresenter_Factory(
        referAndEarnPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
