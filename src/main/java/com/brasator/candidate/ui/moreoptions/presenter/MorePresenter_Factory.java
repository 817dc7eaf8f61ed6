/*
 * Builds MorePresenter instances for dependency injection. Each get() pulls a MoreUseCase and a
 * MoreView from their providers, constructs a new presenter with them, then runs the members
 * injector on it before returning it. The static create method only wraps the three collaborators
 * in a new factory.
 */
package com.brasator.candidate.ui.moreoptions.presenter;

import com.brasator.candidate.ui.moreoptions.view.fragment.MoreView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final MembersInjector<MorePresenter> morePresenterMembersInjector;

  private final Provider<MoreUseCase> useCaseProvider;

  private final Provider<MoreView> viewProvider;

  public MorePresenter_Factory(
      MembersInjector<MorePresenter> morePresenterMembersInjector,
      Provider<MoreUseCase> useCaseProvider,
      Provider<MoreView> viewProvider) {
    this.morePresenterMembersInjector = morePresenterMembersInjector;
    this.useCaseProvider = useCaseProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MorePresenter get() {
    // A new presenter is made on every call, and the members injector runs after construction, so
    // any field it sets is filled only once useCase and the view are already in place.
    return MembersInjectors.injectMembers(
        morePresenterMembersInjector,
        new MorePresenter(useCaseProvider.get(), viewProvider.get()));
  }

  public static Factory<MorePresenter> create(
      MembersInjector<MorePresenter> morePresenterMembersInjector,
      Provider<MoreUseCase> useCaseProvider,
      Provider<MoreView> viewProvider) {
    return new MorePresenter_Factory(morePresenterMembersInjector, useCaseProvider, viewProvider);
  }
}
