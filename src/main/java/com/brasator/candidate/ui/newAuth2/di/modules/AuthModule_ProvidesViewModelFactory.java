/*
 * Dagger factory that supplies AuthViewModel by handing a view model factory from its provider to
 * AuthModule.providesViewModel.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesViewModelFactory implements Factory<AuthViewModel> {
  private final AuthModule module;

  private final Provider<AuthViewModelFactory> authViewModelFactoryProvider;

  public AuthModule_ProvidesViewModelFactory(
      AuthModule module, Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    this.module = module;
    this.authViewModelFactoryProvider = authViewModelFactoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // The factory provider is asked on each get() even when the activity already holds a view
    // model; in that case ViewModelProviders ignores the factory and returns the stored instance.
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesViewModel(authViewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthViewModel> create(
      AuthModule module, Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    return new AuthModule_ProvidesViewModelFactory(module, authViewModelFactoryProvider);
  }
}
