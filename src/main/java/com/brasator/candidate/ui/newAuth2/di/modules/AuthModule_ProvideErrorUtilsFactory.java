/*
 * Dagger factory that delegates to AuthModule.provideErrorUtils, passing it a Retrofit instance
 * taken from the given provider.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.ui.newAuth2.ErrorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvideErrorUtilsFactory implements Factory<ErrorUtils> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideErrorUtilsFactory(AuthModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorUtils get() {
    // The Retrofit provider is queried on each get(); checkNotNull throws a NullPointerException
    // with this message if the module method returns null, so a bad binding fails here instead of
    // later.
    return Preconditions.checkNotNull(
        module.provideErrorUtils(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorUtils> create(AuthModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideErrorUtilsFactory(module, retrofitProvider);
  }
}
