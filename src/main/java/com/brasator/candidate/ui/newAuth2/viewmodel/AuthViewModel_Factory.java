/*
 * Dagger factory for AuthViewModel that constructs it from three provided dependencies and then
 * runs a members injector over the new instance. Constructor arguments are resolved first and
 * member injection follows. Anything injected into fields or methods is therefore not yet set
 * while the AuthViewModel constructor runs.
 */
package com.brasator.candidate.ui.newAuth2.viewmodel;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final MembersInjector<AuthViewModel> authViewModelMembersInjector;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public AuthViewModel_Factory(
      MembersInjector<AuthViewModel> authViewModelMembersInjector,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.authViewModelMembersInjector = authViewModelMembersInjector;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefServiceProvider = prefServiceProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public AuthViewModel get() {
    // injectMembers applies the injector to the freshly built instance and returns that instance,
    // giving the caller a fully injected view model; every get builds a new one.
    return MembersInjectors.injectMembers(
        authViewModelMembersInjector,
        new AuthViewModel(
            authRepositoryProvider.get(), prefServiceProvider.get(), phoneNumberUtilProvider.get()));
  }

  /**
   * Takes the members injector alongside the three providers and, like the constructor, only
   * stores them, deferring all resolution to get.
   */
  public static Factory<AuthViewModel> create(
      MembersInjector<AuthViewModel> authViewModelMembersInjector,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPrefService> prefServiceProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new AuthViewModel_Factory(
        authViewModelMembersInjector,
        authRepositoryProvider,
        prefServiceProvider,
        phoneNumberUtilProvider);
  }
}
