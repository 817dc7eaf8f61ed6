/*
 * Dagger factory that builds the AuthViewModelFactory through AuthModule.providesFactory, pulling
 * its three inputs from separate providers. It stores the module and providers at construction and
 * does no work until get() is called.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class AuthModule_ProvidesFactoryFactory implements Factory<AuthViewModelFactory> {
  private final AuthModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * The arguments are stored without checks, so a null provider only shows up as an exception on
   * the first get().
   */
  public AuthModule_ProvidesFactoryFactory(
      AuthModule module,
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
    // The providers are asked in argument order, repository first, then preferences, then the
    // phone number utility, on every get(), so each result uses whatever instances those providers
    // hand out at that moment; a null factory from the module throws a NullPointerException.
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
      AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new AuthModule_ProvidesFactoryFactory(
        module, authRepositoryProvider, prefServiceProvider, phoneNumberUtilProvider);
  }
}
