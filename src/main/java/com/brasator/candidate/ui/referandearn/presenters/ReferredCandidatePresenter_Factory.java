/*
 * Supplies ReferredCandidatePresenter instances for dependency injection. The view and use-case
 * providers feed the constructor, and a members injector then processes the constructed presenter.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredCandidatePresenter_Factory
    implements Factory<ReferredCandidatePresenter> {
  /**
   * Applied in get() after the constructor returns, so it cannot affect work done inside the
   * constructor.
   */
  private final MembersInjector<ReferredCandidatePresenter> referredCandidatePresenterMembersInjector;

  private final Provider<ReferredCandidateView> viewProvider;

  private final Provider<ReferredCandidateUseCase> useCaseProvider;

  public ReferredCandidatePresenter_Factory(
      MembersInjector<ReferredCandidatePresenter> referredCandidatePresenterMembersInjector,
      Provider<ReferredCandidateView> viewProvider,
      Provider<ReferredCandidateUseCase> useCaseProvider) {
    this.referredCandidatePresenterMembersInjector = referredCandidatePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A new presenter is made per call. Whether the view and use case are fresh or shared is decided
   * by their providers.
   */
  @Override
  public ReferredCandidatePresenter get() {
    return MembersInjectors.injectMembers(
        referredCandidatePresenterMembersInjector,
        new ReferredCandidatePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * This is equivalent to the constructor, typed as Factory, so callers need not name this class.
   */
  public static Factory<ReferredCandidatePresenter> create(
      MembersInjector<ReferredCandidatePresenter> referredCandidatePresenterMembersInjector,
      Provider<ReferredCandidateView> viewProvider,
      Provider<ReferredCandidateUseCase> useCaseProvider) {
    return new ReferredCandidatePresenter_Factory(
        referredCandidatePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
