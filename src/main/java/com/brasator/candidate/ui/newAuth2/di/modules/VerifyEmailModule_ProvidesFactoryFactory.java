/*
 * Dagger factory that creates the AuthViewModelFactory for the email verification screen by
 * calling VerifyEmailModule.providesFactory. The module and three input providers are kept from
 * construction, and nothing is resolved until get() runs.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class VerifyEmailModule_ProvidesFactoryFactory implements Factory<AuthViewModelFactory> {
  private final VerifyEmailModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * No argument is checked here; a null provider only fails when get() calls it.
   */
  public VerifyEmailModule_ProvidesFactoryFactory(
      VerifyEmailModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefServiceProvider = prefServiceProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public AuthViewModelFactory get() {
    // Repository, preference service and phone number utility are fetched in that order on every
    // call and passed straight to the module, so this factory itself keeps no instance; a null
    // return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesFactory(
            authRepositoryProvider.get(),
            prefServiceProvider.get(),
            phoneNumberUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the same four arguments when the graph is wired.
   */
  public static Factory<AuthViewModelFactory> create(
      VerifyEmailModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new VerifyEmailModule_ProvidesFactoryFactory(
        module, authRepositoryProvider, prefServiceProvider, phoneNumberUtilProvider);
  }
}
