/*
 * Factory for the diploma presenter binding. It keeps the module plus Providers for the view and
 * for ProfileUseCase, and resolves both only when get() runs. Because providePresenter is unscoped
 * and always constructs an object, each get() returns a new EditDiplomaPresenter. The static
 * create method forwards its arguments to the constructor unchanged.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDiplomaModule_ProvidePresenterFactory
    implements Factory<EditDiplomaContract.UserActionListener> {
  private final EditDiplomaModule module;
  /**
   * Yields the view handed to the presenter, which in this wiring is the module's fragment.
   */
  private final Provider<EditDiplomaContract.View> viewProvider;
  private final Provider<ProfileUseCase> useCaseProvider;

  public EditDiplomaModule_ProvidePresenterFactory(EditDiplomaModule module, Provider<EditDiplomaContract.View> viewProvider,
                                                   Provider<ProfileUseCase> useCaseProvider){
    this.module = module;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Resolves the view first and then the use case, and passes both to providePresenter. A null
   * result throws NullPointerException with the message shown.
   */
  @Override public EditDiplomaContract.UserActionListener get() {
    return Preconditions
      .checkNotNull(module.providePresenter(viewProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the module and both providers; nothing is resolved here.
   */
  public static Factory<EditDiplomaContract.UserActionListener> create(EditDiplomaModule module, Provider<EditDiplomaContract.View> viewProvider,
                                                                       Provider<ProfileUseCase> useCaseProvider){
    return new EditDiplomaModule_ProvidePresenterFactory(module, viewProvider, useCaseProvider);
  }
}
