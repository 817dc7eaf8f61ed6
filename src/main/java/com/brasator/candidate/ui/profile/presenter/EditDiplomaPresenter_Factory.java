/*
 * Dagger factory for EditDiplomaPresenter. get passes the current EditDiplomaContract.View and
 * ProfileUseCase from their providers to the @Inject constructor, then runs member injection on
 * the new presenter before returning it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditDiplomaPresenter_Factory implements Factory<EditDiplomaPresenter> {
  private final MembersInjector<EditDiplomaPresenter> editDiplomaPresenterMembersInjector;

  private final Provider<EditDiplomaContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditDiplomaPresenter_Factory(
      MembersInjector<EditDiplomaPresenter> editDiplomaPresenterMembersInjector,
      Provider<EditDiplomaContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editDiplomaPresenterMembersInjector = editDiplomaPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditDiplomaPresenter get() {
    // No presenter is cached here: each call builds a new one, and injectMembers returns that same
    // instance after injecting its @Inject members.
    return MembersInjectors.injectMembers(
        editDiplomaPresenterMembersInjector,
        new EditDiplomaPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<EditDiplomaPresenter> create(
      MembersInjector<EditDiplomaPresenter> editDiplomaPresenterMembersInjector,
      Provider<EditDiplomaContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditDiplomaPresenter_Factory(
        editDiplomaPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
