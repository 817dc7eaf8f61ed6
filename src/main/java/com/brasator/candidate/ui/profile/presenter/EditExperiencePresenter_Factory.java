/*
 * Supplies EditExperiencePresenter objects to Dagger. get() pulls a view and a ProfileUseCase from
 * their providers, constructs the presenter with them, then passes it through the members injector
 * and returns the injected object.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.contract.EditExperienceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditExperiencePresenter_Factory implements Factory<EditExperiencePresenter> {
  private final MembersInjector<EditExperiencePresenter> editExperiencePresenterMembersInjector;

  private final Provider<EditExperienceContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditExperiencePresenter_Factory(
      MembersInjector<EditExperiencePresenter> editExperiencePresenterMembersInjector,
      Provider<EditExperienceContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.editExperiencePresenterMembersInjector = editExperiencePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Nothing is cached here. Each call reads both providers again and creates a separate presenter.
   */
  @Override
  public EditExperiencePresenter get() {
    return MembersInjectors.injectMembers(
        editExperiencePresenterMembersInjector,
        new EditExperiencePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It stores the injector and the two providers without
   * calling them; they are only used when get() runs.
   */
  public static Factory<EditExperiencePresenter> create(
      MembersInjector<EditExperiencePresenter> editExperiencePresenterMembersInjector,
      Provider<EditExperienceContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditExperiencePresenter_Factory(
        editExperiencePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
