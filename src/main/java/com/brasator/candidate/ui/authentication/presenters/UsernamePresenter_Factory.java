/*
 * Builds a UsernamePresenter each time get() is called. It takes a fresh view and use case from
 * the two providers, passes them to the constructor, and then runs the members injector on the new
 * instance, so field and method injection happen after construction. The factory holds no
 * presenter of its own, so every call yields a new object.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsernamePresenter_Factory implements Factory<UsernamePresenter> {
  private final MembersInjector<UsernamePresenter> usernamePresenterMembersInjector;

  private final Provider<UsernameView> viewProvider;

  private final Provider<UsernameUseCase> useCaseProvider;

  public UsernamePresenter_Factory(
      MembersInjector<UsernamePresenter> usernamePresenterMembersInjector,
      Provider<UsernameView> viewProvider,
      Provider<UsernameUseCase> useCaseProvider) {
    this.usernamePresenterMembersInjector = usernamePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UsernamePresenter get() {
    // Constructor arguments are resolved first, and only then are members injected into the
    // finished presenter, which is what gets returned.
    return MembersInjectors.injectMembers(
        usernamePresenterMembersInjector,
        new UsernamePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point that only wraps the three providers. No presenter is built until get() is
   * called.
   */
  public static Factory<UsernamePresenter> create(
      MembersInjector<UsernamePresenter> usernamePresenterMembersInjector,
      Provider<UsernameView> viewProvider,
      Provider<UsernameUseCase> useCaseProvider) {
    return new UsernamePresenter_Factory(
        usernamePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
