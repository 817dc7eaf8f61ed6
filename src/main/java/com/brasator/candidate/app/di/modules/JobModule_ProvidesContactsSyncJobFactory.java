/*
 * Supplies the ContactsSyncJob that JobModule contributes to its String-keyed map under
 * contactsSync. get() fetches ContactsUseCase, SharedPrefService and ContactsDAO, in that order,
 * and passes them to the held module's providesContactsSyncJob, which builds a new job on each
 * call.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsSyncJob;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvidesContactsSyncJobFactory implements Factory<ContactsSyncJob> {
  /**
   * Kept because providesContactsSyncJob is an instance method of JobModule.
   */
  private final JobModule module;

  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ContactsDAO> contactsDAOProvider;

  public JobModule_ProvidesContactsSyncJobFactory(
      JobModule module,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    this.module = module;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.contactsDAOProvider = contactsDAOProvider;
  }

  @Override
  public ContactsSyncJob get() {
    // Because the module constructs a new ContactsSyncJob per call, two get() calls return two
    // distinct jobs; a null result fails with a NullPointerException instead.
    return Preconditions.checkNotNull(
        module.providesContactsSyncJob(
            contactsUseCaseProvider.get(), sharedPrefServiceProvider.get(), contactsDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling any of them.
   */
  public static Factory<ContactsSyncJob> create(
      JobModule module,
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ContactsDAO> contactsDAOProvider) {
    return new JobModule_ProvidesContactsSyncJobFactory(
        module, contactsUseCaseProvider, sharedPrefServiceProvider, contactsDAOProvider);
  }
}
