/*
 * Dagger factory that supplies an RxValidator by passing a Validator taken from the graph to
 * EditProfessionalFragmentModule.RxprovideValidator.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.RxValidator;
import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfessionalFragmentModule_RxprovideValidatorFactory
    implements Factory<RxValidator> {
  private final EditProfessionalFragmentModule module;

  private final Provider<Validator> validatorProvider;

  public EditProfessionalFragmentModule_RxprovideValidatorFactory(
      EditProfessionalFragmentModule module, Provider<Validator> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Fetches a Validator from its provider on every call and hands it to the module. The factory
   * keeps no instance. A null result from the module fails with a NullPointerException carrying
   * the message below.
   */
  @Override
  public RxValidator get() {
    return Preconditions.checkNotNull(
        module.RxprovideValidator(validatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxValidator> create(
      EditProfessionalFragmentModule module, Provider<Validator> validatorProvider) {
    return new EditProfessionalFragmentModule_RxprovideValidatorFactory(module, validatorProvider);
  }
}
