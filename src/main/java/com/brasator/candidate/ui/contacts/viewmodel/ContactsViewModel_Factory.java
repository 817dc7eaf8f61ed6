/*
 * Supplies ContactsViewModel instances. Each get builds a new view model with a use case taken
 * from the provider, then runs the members injector on it.
 */
package com.brasator.candidate.ui.contacts.viewmodel;

import com.brasator.candidate.ui.contacts.data.ContactsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final MembersInjector<ContactsViewModel> contactsViewModelMembersInjector;

  private final Provider<ContactsUseCase> useCaseProvider;

  public ContactsViewModel_Factory(
      MembersInjector<ContactsViewModel> contactsViewModelMembersInjector,
      Provider<ContactsUseCase> useCaseProvider) {
    this.contactsViewModelMembersInjector = contactsViewModelMembersInjector;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The use case is resolved on every call, so whether view models share one depends on how the
    // provider scopes it.
    return MembersInjectors.injectMembers(
        contactsViewModelMembersInjector, new ContactsViewModel(useCaseProvider.get()));
  }

  public static Factory<ContactsViewModel> create(
      MembersInjector<ContactsViewModel> contactsViewModelMembersInjector,
      Provider<ContactsUseCase> useCaseProvider) {
    return new ContactsViewModel_Factory(contactsViewModelMembersInjector, useCaseProvider);
  }
}
