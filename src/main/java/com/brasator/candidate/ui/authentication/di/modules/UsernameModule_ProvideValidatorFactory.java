/*
 * Adapts UsernameModule.provideValidator to the Factory interface; every get() calls the module,
 * which creates a validator and registers the Username annotation again.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameModule_ProvideValidatorFactory implements Factory<Validator> {
  private final UsernameModule module;

  public UsernameModule_ProvideValidatorFactory(UsernameModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // A null from the module throws NullPointerException with this message, so null is never
    // injected.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(UsernameModule module) {
    return new UsernameModule_ProvideValidatorFactory(module);
  }
}
