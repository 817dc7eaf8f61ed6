/*
 * Dagger factory that builds CandidateJobCreator from four providers held in fields. create only
 * wraps the providers, and each later get call pulls one value from each provider and passes them
 * to the constructor. Nothing is cached here, so whether two creators share dependencies depends
 * on the scoping of the providers passed in.
 */
package com.brasator.candidate.app;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateJobCreator_Factory implements Factory<CandidateJobCreator> {
  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ContactsDAO> contactsDAOProvider;
  public CandidateJobCreator_Factory(Provider<RxPermissions> permissionsProvider,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    this.permissionsProvider = permissionsProvider;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.contactsDAOProvider = contactsDAOProvider;
  }

  @Override
  public CandidateJobCreator get() {
    // Argument order must match the constructor: permissions, use case, shared preferences, DAO.
    CandidateJobCreator instance = new CandidateJobCreator(permissionsProvider.get(), contactsUseCaseProvider.get(), sharedPrefServiceProvider.get(), contactsDAOProvider.get());
    return instance;
  }

  public static Factory<CandidateJobCreator> create(Provider<RxPermissions> permissionsProvider,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    return new CandidateJobCreator_Factory(permissionsProvider, contactsUseCaseProvider, sharedPrefServiceProvider, contactsDAOProvider);
  }
}
