/*
 * Builds EditEducationPresenter objects for the Dagger graph. get() takes a view and a
 * ProfileUseCase from their providers, calls the presenter's constructor with them, then runs the
 * members injector on the new object and returns what it gives back.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditEducationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditEducationPresenter_Factory implements Factory<EditEducationPresenter> {
  private final MembersInjector<EditEducationPresenter> editEducationPresenterMembersInjector;

  private final Provider<EditEducationContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditEducationPresenter_Factory(
      MembersInjector<EditEducationPresenter> editEducationPresenterMembersInjector,
      Provider<EditEducationContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editEducationPresenterMembersInjector = editEducationPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No instance is cached. Every call asks both providers again and yields a new presenter.
   */
  @Override
  public EditEducationPresenter get() {
    return MembersInjectors.injectMembers(
        editEducationPresenterMembersInjector,
        new EditEducationPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static helper taking the same three arguments as the constructor. It only stores them, and no
   * provider is queried until get() runs.
   */
  public static Factory<EditEducationPresenter> create(
      MembersInjector<EditEducationPresenter> editEducationPresenterMembersInjector,
      Provider<EditEducationContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditEducationPresenter_Factory(
        editEducationPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
