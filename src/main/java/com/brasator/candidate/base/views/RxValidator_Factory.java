/*
 * Dagger factory that creates a new RxValidator on each get call, using the validator and context
 * its providers return. The constructor registers the instance as that validator's listener, so
 * each new instance takes over the validator it is given.
 */
package com.brasator.candidate.base.views;

import android.content.Context;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxValidator_Factory implements Factory<RxValidator> {
  private final Provider<Validator> validatorProvider;

  private final Provider<Context> contextProvider;

  public RxValidator_Factory(
      Provider<Validator> validatorProvider, Provider<Context> contextProvider) {
    this.validatorProvider = validatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxValidator get() {
    return new RxValidator(validatorProvider.get(), contextProvider.get());
  }

  public static Factory<RxValidator> create(
      Provider<Validator> validatorProvider, Provider<Context> contextProvider) {
    return new RxValidator_Factory(validatorProvider, contextProvider);
  }
}
