/*
 * Supplies the contacts repository. It pulls Auth, NetworkService and SharedPrefService from their
 * providers and passes them, in that order, to CommonContactsModule.provideRepository.
 * DaggerContactsComponent wires this factory with providers that delegate to the application
 * component. Each get() call therefore fetches current values from there and builds a new
 * ContactsDataRepository through the module.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.contacts.data.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonContactsModule_ProvideRepositoryFactory implements Factory<ContactsRepository> {
  private final CommonContactsModule module;

  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public CommonContactsModule_ProvideRepositoryFactory(
      CommonContactsModule module,
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ContactsRepository get() {
    // All three dependencies are resolved before the module runs. If any provider throws, the
    // exception propagates out of get() and no repository is built. A null result from the module
    // becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRepository(
            authProvider.get(), networkServiceProvider.get(), sharedPrefServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsRepository> create(
      CommonContactsModule module,
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new CommonContactsModule_ProvideRepositoryFactory(
        module, authProvider, networkServiceProvider, sharedPrefServiceProvider);
  }
}
