/*
 * Factory that hands out the Validator built by EditExperienceModule.provideValidator, calling the
 * module afresh on every get().
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExperienceModule_ProvideValidatorFactory
    implements Factory<Validator> {
  private final EditExperienceModule module;

  public EditExperienceModule_ProvideValidatorFactory(EditExperienceModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(EditExperienceModule module) {
    return new EditExperienceModule_ProvideValidatorFactory(module);
  }
}
