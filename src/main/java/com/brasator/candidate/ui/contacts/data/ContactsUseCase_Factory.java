/*
 * Builds ContactsUseCase objects for Dagger. It keeps one Provider for each of the seven
 * constructor arguments plus a MembersInjector. Every get() asks each provider for a value, passes
 * the values to the constructor, then runs member injection on the new object before returning it.
 * Nothing is cached here, so each call yields a separate ContactsUseCase, and whether its
 * arguments are shared depends on the scopes of the providers. create is a static shortcut for the
 * constructor.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsUseCase_Factory implements Factory<ContactsUseCase> {
  /**
   * Applied after construction to fill the use case's injected fields and methods; get() runs it
   * last, once the constructor has finished.
   */
  private final MembersInjector<ContactsUseCase> contactsUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<ExecutionThreadReactivex> executionThreadReactivexProvider;

  private final Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider;

  private final Provider<ContactsDAO> contactsDAOProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public ContactsUseCase_Factory(
      MembersInjector<ContactsUseCase> contactsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContactsRepository> repositoryProvider,
      Provider<ExecutionThreadReactivex> executionThreadReactivexProvider,
      Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider,
      Provider<ContactsDAO> contactsDAOProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and surfaces as a NullPointerException on the first get().
    assert contactsUseCaseMembersInjector != null;
    this.contactsUseCaseMembersInjector = contactsUseCaseMembersInjector;
    assert executionThreadProvider != null;
    this.executionThreadProvider = executionThreadProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executionThreadReactivexProvider != null;
    this.executionThreadReactivexProvider = executionThreadReactivexProvider;
    assert postExecutionThreadReactiveXProvider != null;
    this.postExecutionThreadReactiveXProvider = postExecutionThreadReactiveXProvider;
    assert contactsDAOProvider != null;
    this.contactsDAOProvider = contactsDAOProvider;
    assert sharedPrefServiceProvider != null;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ContactsUseCase get() {
    // Provider values are passed by position, so their order here has to match the parameter order
    // of the ContactsUseCase constructor; injectMembers returns the same instance it was given,
    // after injecting it.
    return MembersInjectors.injectMembers(
        contactsUseCaseMembersInjector,
        new ContactsUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            executionThreadReactivexProvider.get(),
            postExecutionThreadReactiveXProvider.get(),
            contactsDAOProvider.get(),
            sharedPrefServiceProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks beyond the
   * constructor's asserts.
   */
  public static Factory<ContactsUseCase> create(
      MembersInjector<ContactsUseCase> contactsUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContactsRepository> repositoryProvider,
      Provider<ExecutionThreadReactivex> executionThreadReactivexProvider,
      Provider<PostExecutionThreadReactiveX> postExecutionThreadReactiveXProvider,
      Provider<ContactsDAO> contactsDAOProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new ContactsUseCase_Factory(
        contactsUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        executionThreadReactivexProvider,
        postExecutionThreadReactiveXProvider,
        contactsDAOProvider,
        sharedPrefServiceProvider);
  }
}
