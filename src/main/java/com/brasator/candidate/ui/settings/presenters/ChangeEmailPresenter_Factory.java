/*
 * Creates a new ChangeEmailPresenter for Dagger on each get() from the view and use-case
 * providers, then passes the instance through the members injector before returning it.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.ui.settings.views.ChangeEmailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final MembersInjector<ChangeEmailPresenter> changeEmailPresenterMembersInjector;

  private final Provider<ChangeEmailView> viewProvider;

  private final Provider<ChangeEmailUseCase> useCaseProvider;

  public ChangeEmailPresenter_Factory(
      MembersInjector<ChangeEmailPresenter> changeEmailPresenterMembersInjector,
      Provider<ChangeEmailView> viewProvider,
      Provider<ChangeEmailUseCase> useCaseProvider) {
    this.changeEmailPresenterMembersInjector = changeEmailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // Constructor injection happens first. The built instance then goes to
    // MembersInjectors.injectMembers with the stored injector, and whatever that returns is handed
    // out.
    return MembersInjectors.injectMembers(
        changeEmailPresenterMembersInjector,
        new ChangeEmailPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static creation route that is equivalent to calling the constructor with the same three
   * arguments.
   */
  public static Factory<ChangeEmailPresenter> create(
      MembersInjector<ChangeEmailPresenter> changeEmailPresenterMembersInjector,
      Provider<ChangeEmailView> viewProvider,
      Provider<ChangeEmailUseCase> useCaseProvider) {
    return new ChangeEmailPresenter_Factory(
        changeEmailPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
