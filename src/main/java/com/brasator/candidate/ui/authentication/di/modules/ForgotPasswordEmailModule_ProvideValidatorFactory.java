/*
 * Factory for the forgot-password Validator. Each get() calls provideValidator(), which builds a
 * new Validator bound to the module's activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordEmailModule_ProvideValidatorFactory implements Factory<Validator> {
  private final ForgotPasswordEmailModule module;

  public ForgotPasswordEmailModule_ProvideValidatorFactory(ForgotPasswordEmailModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(module.provideValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(ForgotPasswordEmailModule module) {
    return new ForgotPasswordEmailModule_ProvideValidatorFactory(module);
  }
}
