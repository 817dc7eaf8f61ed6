/*
 * Dagger factory that builds a new ErrorUtils on every get(). It takes the Retrofit instance from
 * the provider at that moment, not when the factory is created.
 */
package com.brasator.candidate.ui.newAuth2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
  private final Provider<Retrofit> retrofitProvider;

  public ErrorUtils_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorUtils get() {
    return new ErrorUtils(retrofitProvider.get());
  }

  public static Factory<ErrorUtils> create(Provider<Retrofit> retrofitProvider) {
    return new ErrorUtils_Factory(retrofitProvider);
  }
}
