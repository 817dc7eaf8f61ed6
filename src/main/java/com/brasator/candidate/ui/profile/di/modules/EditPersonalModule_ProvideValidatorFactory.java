/*
 * Factory that yields the Validator EditPersonalModule configures with the TextInputLayout,
 * NamePattern and File adapters.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalModule_ProvideValidatorFactory
    implements Factory<Validator> {
  private final EditPersonalModule module;

  public EditPersonalModule_ProvideValidatorFactory(EditPersonalModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // Every call reruns provideValidator, so the module's class-level annotation registrations run
    // again each time. A null result fails with this message.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(EditPersonalModule module) {
    return new EditPersonalModule_ProvideValidatorFactory(module);
  }
}
