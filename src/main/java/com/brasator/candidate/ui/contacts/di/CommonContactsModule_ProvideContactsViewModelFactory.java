/*
 * Supplies ContactsViewModel instances to the contacts component. It asks the use-case provider
 * for a use case and hands it to CommonContactsModule.provideContactsViewModel. The factory keeps
 * no state besides the module and the provider. Each get() call therefore returns whatever the
 * module builds from a freshly obtained use case.
 */
package com.brasator.candidate.ui.contacts.di;

import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonContactsModule_ProvideContactsViewModelFactory implements Factory<ContactsViewModel> {
  private final CommonContactsModule module;

  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  public CommonContactsModule_ProvideContactsViewModelFactory(
      CommonContactsModule module,
      Provider<ContactsUseCase> contactsUseCaseProvider) {
    this.module = module;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    // A null result is rejected with a NullPointerException, because the binding is not declared
    // nullable. The use case is requested before the module runs.
    return Preconditions.checkNotNull(
        module.provideContactsViewModel(contactsUseCaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsViewModel> create(
      CommonContactsModule module,
      Provider<ContactsUseCase> contactsUseCaseProvider) {
    return new CommonContactsModule_ProvideContactsViewModelFactory(module, contactsUseCaseProvider);
  }
}
