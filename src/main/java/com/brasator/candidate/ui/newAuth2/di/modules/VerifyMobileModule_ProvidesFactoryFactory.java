/*
 * Dagger factory that creates the AuthViewModelFactory for the mobile verification screen through
 * VerifyMobileModule.providesFactory. It keeps the module and its three input providers from
 * construction and resolves them only when get() runs.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class VerifyMobileModule_ProvidesFactoryFactory implements Factory<AuthViewModelFactory> {
  private final VerifyMobileModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Arguments are stored unchecked; a null provider surfaces as an exception on the first get().
   */
  public VerifyMobileModule_ProvidesFactoryFactory(
      VerifyMobileModule module,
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
    // Each call fetches the repository, then the preference service, then the phone number
    // utility, and hands them to the module, so this factory keeps no instance of its own; a null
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
      VerifyMobileModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new VerifyMobileModule_ProvidesFactoryFactory(
        module, authRepositoryProvider, prefServiceProvider, phoneNumberUtilProvider);
  }
}
