/*
 * Creates EditPersonalPresenter instances for Dagger. get() reads a view and a ProfileUseCase from
 * their providers, builds the presenter through its constructor, and then hands it to the members
 * injector before returning it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditPersonalContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPersonalPresenter_Factory implements Factory<EditPersonalPresenter> {
  private final MembersInjector<EditPersonalPresenter> editPersonalPresenterMembersInjector;

  private final Provider<EditPersonalContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditPersonalPresenter_Factory(
      MembersInjector<EditPersonalPresenter> editPersonalPresenterMembersInjector,
      Provider<EditPersonalContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editPersonalPresenterMembersInjector = editPersonalPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No presenter is kept between calls. Both providers are asked again each time and a new object
   * comes back.
   */
  @Override
  public EditPersonalPresenter get() {
    return MembersInjectors.injectMembers(
        editPersonalPresenterMembersInjector,
        new EditPersonalPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static wrapper around the constructor. It only keeps the three arguments; providers are first
   * read inside get().
   */
  public static Factory<EditPersonalPresenter> create(
      MembersInjector<EditPersonalPresenter> editPersonalPresenterMembersInjector,
      Provider<EditPersonalContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditPersonalPresenter_Factory(
        editPersonalPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
