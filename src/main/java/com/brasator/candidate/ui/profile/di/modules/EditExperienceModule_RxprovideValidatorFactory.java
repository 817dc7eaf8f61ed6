/*
 * Builds the RxValidator for the edit-experience screen. It first draws a Validator from
 * validatorProvider and then hands it to EditExperienceModule.RxprovideValidator.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.RxValidator;
import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditExperienceModule_RxprovideValidatorFactory
    implements Factory<RxValidator> {
  private final EditExperienceModule module;

  private final Provider<Validator> validatorProvider;

  public EditExperienceModule_RxprovideValidatorFactory(
      EditExperienceModule module, Provider<Validator> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public RxValidator get() {
    // The validator is fetched inside get(), not in the constructor, so each call sees whatever
    // the provider yields at that moment. A null RxValidator fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        module.RxprovideValidator(validatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxValidator> create(
      EditExperienceModule module, Provider<Validator> validatorProvider) {
    return new EditExperienceModule_RxprovideValidatorFactory(module, validatorProvider);
  }
}
