/*
 * Factory for the diploma screen's Saripaar Validator. Each get() calls provideValidator, which
 * builds a new Validator and registers the TextInputLayout adapter on it.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDiplomaModule_ProvideValidatorFactory implements Factory<Validator> {
  private final EditDiplomaModule module;

  public EditDiplomaModule_ProvideValidatorFactory(EditDiplomaModule module){
    this.module = module;
  }
  @Override public Validator get() {
    // Throws NullPointerException with this message if provideValidator returns null.
    return Preconditions
      .checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(EditDiplomaModule module){
    return new EditDiplomaModule_ProvideValidatorFactory(module);
  }
}
