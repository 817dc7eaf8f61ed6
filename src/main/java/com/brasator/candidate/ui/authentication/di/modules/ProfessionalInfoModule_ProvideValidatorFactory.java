/*
 * Adapts ProfessionalInfoModule.provideValidator to the Factory interface; since that provider is
 * unscoped, each get() here yields a freshly built validator.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionalInfoModule_ProvideValidatorFactory implements Factory<Validator> {
  private final ProfessionalInfoModule module;

  public ProfessionalInfoModule_ProvideValidatorFactory(ProfessionalInfoModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(ProfessionalInfoModule module) {
    return new ProfessionalInfoModule_ProvideValidatorFactory(module);
  }
}
