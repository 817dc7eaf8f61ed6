/*
 * Adapts PersonalInfoModule.provideValidator to the Factory interface; each get() calls the
 * module, which creates a validator and reruns both static annotation registrations.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideValidatorFactory implements Factory<Validator> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideValidatorFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideValidatorFactory(module);
  }
}
