/*
 * Factory for the diploma RxValidator. Each get() fetches the Validator from its provider and
 * passes it to provideRxValidator, which wraps it together with the fragment's activity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.RxValidator;
import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDiplomaModule_ProvideRxValidatorFactory implements Factory<RxValidator>{
  private final EditDiplomaModule module;
  /**
   * Source of the Saripaar Validator that the RxValidator wraps.
   */
  private final Provider<Validator> validatorProvider;

  public EditDiplomaModule_ProvideRxValidatorFactory(EditDiplomaModule module, Provider<Validator> validator){
    this.module = module;
    this.validatorProvider = validator;
  }

  @Override public RxValidator get() {
    // Throws NullPointerException with this message if provideRxValidator returns null.
    return Preconditions
      .checkNotNull(module.provideRxValidator(validatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxValidator> create(EditDiplomaModule module, Provider<Validator> validatorProvider){
    return new EditDiplomaModule_ProvideRxValidatorFactory(module, validatorProvider);
  }
}
