/*
 * Adapts ResetPasswordModule.provideValidator to the Factory interface; every get() calls the
 * module, which builds a new validator bound to the fragment.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideValidatorFactory implements Factory<Validator> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ProvideValidatorFactory(ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // Rejects a null result with NullPointerException and this message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(ResetPasswordModule module) {
    return new ResetPasswordModule_ProvideValidatorFactory(module);
  }
}
