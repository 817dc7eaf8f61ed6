/*
 * Builds KeywordPresenter objects for Dagger. Each get() takes the view and the use case from
 * their providers, constructs the presenter, and then applies the members injector to it before
 * returning it.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.ui.jobs.views.activities.KeywordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KeywordPresenter_Factory implements Factory<KeywordPresenter> {
  private final MembersInjector<KeywordPresenter> keywordPresenterMembersInjector;

  private final Provider<KeywordView> viewProvider;

  private final Provider<KeywordUseCase> useCaseProvider;

  public KeywordPresenter_Factory(
      MembersInjector<KeywordPresenter> keywordPresenterMembersInjector,
      Provider<KeywordView> viewProvider,
      Provider<KeywordUseCase> useCaseProvider) {
    this.keywordPresenterMembersInjector = keywordPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KeywordPresenter get() {
    // Construction happens before member injection, so members injected this way are not available
    // inside the KeywordPresenter constructor.
    return MembersInjectors.injectMembers(
        keywordPresenterMembersInjector,
        new KeywordPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<KeywordPresenter> create(
      MembersInjector<KeywordPresenter> keywordPresenterMembersInjector,
      Provider<KeywordView> viewProvider,
      Provider<KeywordUseCase> useCaseProvider) {
    return new KeywordPresenter_Factory(
        keywordPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
