/*
 * Factory that returns the Validator EditProfessionalFragmentModule sets up with the
 * TextInputLayout adapter and the SalaryRange rule.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfessionalFragmentModule_ProvideValidatorFactory
    implements Factory<Validator> {
  private final EditProfessionalFragmentModule module;

  public EditProfessionalFragmentModule_ProvideValidatorFactory(
      EditProfessionalFragmentModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // provideValidator runs on every get(), repeating its class-level SalaryRange registration. A
    // null validator throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(EditProfessionalFragmentModule module) {
    return new EditProfessionalFragmentModule_ProvideValidatorFactory(module);
  }
}
