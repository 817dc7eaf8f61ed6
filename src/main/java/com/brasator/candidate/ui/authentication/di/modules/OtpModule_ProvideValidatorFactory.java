/*
 * Adapts OtpModule.provideValidator to the Factory interface; each get() asks the module, which
 * builds a validator and registers the OTP annotation again.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideValidatorFactory implements Factory<Validator> {
  private final OtpModule module;

  public OtpModule_ProvideValidatorFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    // Fails with NullPointerException and this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(OtpModule module) {
    return new OtpModule_ProvideValidatorFactory(module);
  }
}
