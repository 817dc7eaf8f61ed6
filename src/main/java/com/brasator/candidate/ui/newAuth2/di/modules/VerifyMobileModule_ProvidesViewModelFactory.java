/*
 * Dagger factory that supplies AuthViewModel. Each get call fetches an AuthViewModelFactory from
 * its provider and passes it to VerifyMobileModule.providesViewModel, so nothing is cached here.
 * create is a static shortcut to the constructor.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyMobileModule_ProvidesViewModelFactory implements Factory<AuthViewModel> {
  private final VerifyMobileModule module;

  private final Provider<AuthViewModelFactory> authViewModelFactoryProvider;

  public VerifyMobileModule_ProvidesViewModelFactory(VerifyMobileModule module,
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    this.module = module;
    this.authViewModelFactoryProvider = authViewModelFactoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, because the binding is not declared nullable.
    return Preconditions.checkNotNull(module.providesViewModel(authViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthViewModel> create(VerifyMobileModule module,
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    return new VerifyMobileModule_ProvidesViewModelFactory(module, authViewModelFactoryProvider);
  }
}
