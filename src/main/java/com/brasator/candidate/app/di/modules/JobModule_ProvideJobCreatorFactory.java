/*
 * Supplies CandidateJobCreator by delegating to provideJobCreator on the JobModule instance it
 * holds. Each get() fetches RxPermissions, ContactsUseCase, SharedPrefService and ContactsDAO from
 * their providers, in that order, and the module constructs a new creator from them. The result is
 * checked for null before it is returned.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.app.CandidateJobCreator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobCreatorFactory implements Factory<CandidateJobCreator> {
  /**
   * Held because provideJobCreator is an instance method; a null module would make get() fail with
   * a NullPointerException.
   */
  private final JobModule module;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ContactsDAO> contactsDAOProvider;

  public JobModule_ProvideJobCreatorFactory(
      JobModule module,
      Provider<RxPermissions> permissionsProvider,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    this.module = module;
    this.permissionsProvider = permissionsProvider;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.contactsDAOProvider = contactsDAOProvider;
  }

  @Override
  public CandidateJobCreator get() {
    // Each dependency provider is called once per get(), and since the module returns a new object
    // every time, each get() yields a distinct CandidateJobCreator.
    return Preconditions.checkNotNull(
        module.provideJobCreator(
            permissionsProvider.get(),
            contactsUseCaseProvider.get(),
            sharedPrefServiceProvider.get(),
            contactsDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only stores the module and providers; no dependency is fetched until
   * get() runs.
   */
  public static Factory<CandidateJobCreator> create(
      JobModule module,
      Provider<RxPermissions> permissionsProvider,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    return new JobModule_ProvideJobCreatorFactory(
        module,
        permissionsProvider,
        contactsUseCaseProvider,
        sharedPrefServiceProvider,
        contactsDAOProvider);
  }
}
