/*
 * Factory for the education presenter binding. It stores the module together with Providers for
 * the view and ProfileUseCase, and resolves both only when get() is called. Each get() builds a
 * new EditEducationPresenter through providePresenter, because nothing in this factory caches the
 * result. The static create method passes its arguments straight to the constructor.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditEducationContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEducationModule_ProvidePresenterFactory
    implements Factory<EditEducationContract.UserActionListener> {
  private final EditEducationModule module;
  /**
   * Supplies the view handed to the presenter; in this module that view is the fragment.
   */
  private final Provider<EditEducationContract.View> viewProvider;
  private final Provider<ProfileUseCase> useCaseProvider;

  public EditEducationModule_ProvidePresenterFactory(
      EditEducationModule module,
      Provider<EditEducationContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditEducationContract.UserActionListener get() {
    // The view is resolved before the use case; a null presenter throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; no provider is queried here.
   */
  public static Factory<EditEducationContract.UserActionListener> create(
      EditEducationModule module,
      Provider<EditEducationContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditEducationModule_ProvidePresenterFactory(module, viewProvider, useCaseProvider);
  }
}
