/*
 * Builds a SocialPluginPresenter for Dagger: each get call pulls a fresh view and use case from
 * the two providers, constructs the presenter, then runs the members injector on it before
 * returning it. The static create method only wraps the constructor.
 */
package com.brasator.candidate.ui.newauth.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialPluginPresenter_Factory implements Factory<SocialPluginPresenter> {
  private final MembersInjector<SocialPluginPresenter> socialPluginPresenterMembersInjector;

  private final Provider<SocialPluginView> viewProvider;

  private final Provider<SocialUseCase> useCaseProvider;

  public SocialPluginPresenter_Factory(
      MembersInjector<SocialPluginPresenter> socialPluginPresenterMembersInjector,
      Provider<SocialPluginView> viewProvider,
      Provider<SocialUseCase> useCaseProvider) {
    this.socialPluginPresenterMembersInjector = socialPluginPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Constructor injection happens first, so member injection sees a fully built presenter; the
   * providers are queried on every call, not cached here.
   */
  @Override
  public SocialPluginPresenter get() {
    return MembersInjectors.injectMembers(
        socialPluginPresenterMembersInjector,
        new SocialPluginPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<SocialPluginPresenter> create(
      MembersInjector<SocialPluginPresenter> socialPluginPresenterMembersInjector,
      Provider<SocialPluginView> viewProvider,
      Provider<SocialUseCase> useCaseProvider) {
    return new SocialPluginPresenter_Factory(
        socialPluginPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
