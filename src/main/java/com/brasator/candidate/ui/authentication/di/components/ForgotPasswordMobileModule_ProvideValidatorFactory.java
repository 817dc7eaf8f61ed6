/*
 * Dagger factory that supplies a Validator by calling provideValidator() on the given module, so
 * every get() builds a new Validator wired to the module's activity.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordMobileModule_ProvideValidatorFactory implements Factory<Validator> {
  private final ForgotPasswordMobileModule module;

  public ForgotPasswordMobileModule_ProvideValidatorFactory(ForgotPasswordMobileModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(final ForgotPasswordMobileModule module) {
    return new ForgotPasswordMobileModule_ProvideValidatorFactory(module);
  }
}
