/*
 * A Dagger Factory for EditMobilePresenter. get() takes the view and the EditMobileUseCase from
 * their providers, builds the presenter, and runs the members injector over it before returning
 * it. create only stores the injector and providers, so nothing is resolved until get() runs.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.ui.settings.views.EditMobileView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditMobilePresenter_Factory implements Factory<EditMobilePresenter> {
  private final MembersInjector<EditMobilePresenter> editMobilePresenterMembersInjector;

  private final Provider<EditMobileView> viewProvider;

  /**
   * Supplies the EditMobileUseCase passed to the presenter constructor.
   */
  private final Provider<EditMobileUseCase> useCase1Provider;

  public EditMobilePresenter_Factory(
      MembersInjector<EditMobilePresenter> editMobilePresenterMembersInjector,
      Provider<EditMobileView> viewProvider,
      Provider<EditMobileUseCase> useCase1Provider) {
    this.editMobilePresenterMembersInjector = editMobilePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCase1Provider = useCase1Provider;
  }

  @Override
  public EditMobilePresenter get() {
    // Each call builds a new presenter. Any sharing of its dependencies comes from the providers.
    return MembersInjectors.injectMembers(
        editMobilePresenterMembersInjector,
        new EditMobilePresenter(viewProvider.get(), useCase1Provider.get()));
  }

  public static Factory<EditMobilePresenter> create(
      MembersInjector<EditMobilePresenter> editMobilePresenterMembersInjector,
      Provider<EditMobileView> viewProvider,
      Provider<EditMobileUseCase> useCase1Provider) {
    return new EditMobilePresenter_Factory(
        editMobilePresenterMembersInjector, viewProvider, useCase1Provider);
  }
}
