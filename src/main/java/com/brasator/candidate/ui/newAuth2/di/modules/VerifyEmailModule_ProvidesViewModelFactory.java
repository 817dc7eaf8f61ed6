/*
 * Dagger factory that supplies the email verification screen's AuthViewModel by passing a factory
 * from its provider to VerifyEmailModule.providesViewModel.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailModule_ProvidesViewModelFactory implements Factory<AuthViewModel> {
  private final VerifyEmailModule module;

  private final Provider<AuthViewModelFactory> authViewModelFactoryProvider;

  public VerifyEmailModule_ProvidesViewModelFactory(
      VerifyEmailModule module, Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    this.module = module;
    this.authViewModelFactoryProvider = authViewModelFactoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // The factory is fetched on every call even if the activity already has a stored view model,
    // in which case ViewModelProviders returns that one and ignores the factory; a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesViewModel(authViewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthViewModel> create(
      VerifyEmailModule module, Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    return new VerifyEmailModule_ProvidesViewModelFactory(module, authViewModelFactoryProvider);
  }
}
