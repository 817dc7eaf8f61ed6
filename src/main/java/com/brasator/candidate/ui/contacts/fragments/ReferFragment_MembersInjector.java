/*
 * Fills a ReferFragment's sharedPrefService and contactsViewModel fields from two Dagger
 * providers. create builds the injector. injectMembers rejects a null fragment with a
 * NullPointerException and then asks each provider for a value. The static injectContactsViewModel
 * sets only the view model field, from a provider the caller passes.
 */
package com.brasator.candidate.ui.contacts.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFragment_MembersInjector implements MembersInjector<ReferFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ContactsViewModel> contactsViewModelProvider;

  public ReferFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsViewModel> contactsViewModelProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.contactsViewModelProvider = contactsViewModelProvider;
  }

  public static MembersInjector<ReferFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsViewModel> contactsViewModelProvider) {
    return new ReferFragment_MembersInjector(sharedPrefServiceProvider, contactsViewModelProvider);
  }

  @Override
  public void injectMembers(ReferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched on every injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.contactsViewModel = contactsViewModelProvider.get();
  }

  public static void injectContactsViewModel(
      ReferFragment instance, Provider<ContactsViewModel> contactsViewModelProvider) {
    instance.contactsViewModel = contactsViewModelProvider.get();
  }
}
