/*
 * Adapts PasswordModule.provideValidator to the Factory interface; every get() calls the module,
 * which creates a new validator bound to the fragment.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvideValidatorFactory implements Factory<Validator> {
  private final PasswordModule module;

  public PasswordModule_ProvideValidatorFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(PasswordModule module) {
    return new PasswordModule_ProvideValidatorFactory(module);
  }
}
