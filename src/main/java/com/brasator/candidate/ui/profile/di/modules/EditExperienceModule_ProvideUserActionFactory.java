/*
 * Supplies the edit-experience UserActionListener as a Dagger Factory. Each get() pulls a View and
 * a ProfileUseCase from the stored providers and passes them to
 * EditExperienceModule.provideUserAction. It returns the result only if that result is non-null.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.contract.EditExperienceContract;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditExperienceModule_ProvideUserActionFactory
    implements Factory<EditExperienceContract.UserActionListener> {
  private final EditExperienceModule module;

  private final Provider<EditExperienceContract.View> viewProvider;

  private final Provider<ProfileUseCase> useCaseProvider;

  public EditExperienceModule_ProvideUserActionFactory(
      EditExperienceModule module,
      Provider<EditExperienceContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditExperienceContract.UserActionListener get() {
    // Java evaluates arguments left to right, so the view is fetched before the use case. Nothing
    // is cached, so every get() calls the module again. A null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideUserAction(viewProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditExperienceContract.UserActionListener> create(
      EditExperienceModule module,
      Provider<EditExperienceContract.View> viewProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    return new EditExperienceModule_ProvideUserActionFactory(
        module, viewProvider, useCaseProvider);
  }
}
