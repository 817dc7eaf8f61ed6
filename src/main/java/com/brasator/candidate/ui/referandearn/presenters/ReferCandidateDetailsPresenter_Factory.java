/*
 * Supplies ReferCandidateDetailsPresenter instances for dependency injection. It combines a view
 * provider and a use-case provider through the presenter's constructor, then applies a members
 * injector to the result.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferCandidateDetailsPresenter_Factory implements Factory<ReferCandidateDetailsPresenter> {
  /**
   * Applied after the constructor in get(), so members it fills are not available during
   * construction.
   */
  private final MembersInjector<ReferCandidateDetailsPresenter>
      referCandidateDetailsPresenterMembersInjector;

  private final Provider<ReferCandidateDetailsView> viewProvider;

  private final Provider<ReferCandidateDetailsUseCase> useCaseProvider;

  public ReferCandidateDetailsPresenter_Factory(
      MembersInjector<ReferCandidateDetailsPresenter> referCandidateDetailsPresenterMembersInjector,
      Provider<ReferCandidateDetailsView> viewProvider,
      Provider<ReferCandidateDetailsUseCase> useCaseProvider) {
    this.referCandidateDetailsPresenterMembersInjector =
        referCandidateDetailsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A new presenter is built on every call. The view is requested before the use case, and whether
   * either is shared across calls depends on its provider.
   */
  @Override
  public ReferCandidateDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        referCandidateDetailsPresenterMembersInjector,
        new ReferCandidateDetailsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * This matches the constructor. It lets callers hold only the Factory interface.
   */
  public static Factory<ReferCandidateDetailsPresenter> create(
      MembersInjector<ReferCandidateDetailsPresenter> referCandidateDetailsPresenterMembersInjector,
      Provider<ReferCandidateDetailsView> viewProvider,
      Provider<ReferCandidateDetailsUseCase> useCaseProvider) {
    return new ReferCandidateDetailsPresenter_Factory(
        referCandidateDetailsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
