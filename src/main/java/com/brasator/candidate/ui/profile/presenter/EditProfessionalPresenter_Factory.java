/*
 * Produces EditProfessionalPresenter instances for Dagger. get() takes a view and a ProfileUseCase
 * from their providers, constructs the presenter with them, and then runs the members injector on
 * it, returning the injected presenter.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfessionalPresenter_Factory implements Factory<EditProfessionalPresenter> {
  private final MembersInjector<EditProfessionalPresenter> editProfessionalPresenterMembersInjector;

  private final Provider<EditProfessionalContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditProfessionalPresenter_Factory(
      MembersInjector<EditProfessionalPresenter> editProfessionalPresenterMembersInjector,
      Provider<EditProfessionalContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editProfessionalPresenterMembersInjector = editProfessionalPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No instance is cached. Both providers are queried on every call, so each get() yields a
   * separate presenter.
   */
  @Override
  public EditProfessionalPresenter get() {
    return MembersInjectors.injectMembers(
        editProfessionalPresenterMembersInjector,
        new EditProfessionalPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It only records the injector and the two providers; none
   * of them is called until get() runs.
   */
  public static Factory<EditProfessionalPresenter> create(
      MembersInjector<EditProfessionalPresenter> editProfessionalPresenterMembersInjector,
      Provider<EditProfessionalContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditProfessionalPresenter_Factory(
        editProfessionalPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
