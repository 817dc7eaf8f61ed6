/*
 * Dagger factory that obtains LanguageModule's Validator and rejects a null result. Each get()
 * call runs provideValidator again, so a new Validator is built and the annotation registration
 * repeats on every call.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvideValidatorFactory implements Factory<Validator> {
  private final LanguageModule module;

  public LanguageModule_ProvideValidatorFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    return Preconditions.checkNotNull(
        module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(LanguageModule module) {
    return new LanguageModule_ProvideValidatorFactory(module);
  }
}
