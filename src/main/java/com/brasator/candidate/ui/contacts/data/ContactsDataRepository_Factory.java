/*
 * Supplies ContactsDataRepository instances for Dagger. The factory keeps three providers, and
 * each call to get pulls an Auth, a NetworkService and a SharedPrefService from them and passes
 * them to the repository constructor.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataRepository_Factory implements Factory<ContactsDataRepository> {
  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public ContactsDataRepository_Factory(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.authProvider = authProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ContactsDataRepository get() {
    return new ContactsDataRepository(
        authProvider.get(), networkServiceProvider.get(), sharedPrefServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, returned as the Factory interface.
   */
  public static Factory<ContactsDataRepository> create(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new ContactsDataRepository_Factory(
        authProvider, networkServiceProvider, sharedPrefServiceProvider);
  }
}
