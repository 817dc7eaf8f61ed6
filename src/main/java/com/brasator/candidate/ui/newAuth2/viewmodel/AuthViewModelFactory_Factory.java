/*
 * Dagger factory that builds AuthViewModelFactory on demand, pulling each of its three
 * dependencies from its provider at that moment rather than at construction.
 */
package com.brasator.candidate.ui.newAuth2.viewmodel;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class AuthViewModelFactory_Factory implements Factory<AuthViewModelFactory> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public AuthViewModelFactory_Factory(
      Provider<AuthRepository> repositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefServiceProvider = prefServiceProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public AuthViewModelFactory get() {
    return new AuthViewModelFactory(
        repositoryProvider.get(), prefServiceProvider.get(), phoneNumberUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor for wiring the object graph; it only stores
   * the providers and resolves nothing yet.
   */
  public static Factory<AuthViewModelFactory> create(
      Provider<AuthRepository> repositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new AuthViewModelFactory_Factory(
        repositoryProvider, prefServiceProvider, phoneNumberUtilProvider);
  }
}
