/*
 * Fills the injected fields of an ImportContactsFragment from three Dagger providers: the
 * shared-preference service, the contacts view model and the RxPermissions instance. A caller gets
 * an injector through create and passes each fragment to injectMembers, which asks every provider
 * for one value per call. The static helpers let a caller set only the view model or only the
 * permissions field, from a provider it passes in.
 */
package com.brasator.candidate.ui.contacts.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportContactsFragment_MembersInjector implements MembersInjector<ImportContactsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ContactsViewModel> contactsViewModelProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public ImportContactsFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsViewModel> contactsViewModelProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.contactsViewModelProvider = contactsViewModelProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<ImportContactsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsViewModel> contactsViewModelProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new ImportContactsFragment_MembersInjector(
        sharedPrefServiceProvider, contactsViewModelProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(ImportContactsFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so whether fragments share one object or get fresh ones
    // depends on how each provider is scoped.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.contactsViewModel = contactsViewModelProvider.get();
    instance.permissions = permissionsProvider.get();
  }

  public static void injectContactsViewModel(
      ImportContactsFragment instance, Provider<ContactsViewModel> contactsViewModelProvider) {
    instance.contactsViewModel = contactsViewModelProvider.get();
  }

  public static void injectPermissions(
      ImportContactsFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }
}
