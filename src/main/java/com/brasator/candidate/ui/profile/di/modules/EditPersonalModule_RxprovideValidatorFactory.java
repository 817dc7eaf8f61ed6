/*
 * Supplies the edit-personal RxValidator. It pulls a Validator from validatorProvider and passes
 * it to EditPersonalModule.RxprovideValidator, which pairs it with the fragment's current
 * activity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.RxValidator;
import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalModule_RxprovideValidatorFactory
    implements Factory<RxValidator> {
  private final EditPersonalModule module;

  private final Provider<Validator> validatorProvider;

  public EditPersonalModule_RxprovideValidatorFactory(
      EditPersonalModule module, Provider<Validator> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public RxValidator get() {
    // The validator is obtained lazily inside get(), once per call as far as this factory is
    // concerned. A null RxValidator throws NullPointerException.
    return Preconditions.checkNotNull(
        module.RxprovideValidator(validatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxValidator> create(
      EditPersonalModule module, Provider<Validator> validatorProvider) {
    return new EditPersonalModule_RxprovideValidatorFactory(module, validatorProvider);
  }
}
