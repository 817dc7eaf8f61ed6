/*
 * Sets the contacts fragment's injected fields from six providers, calling each provider once per
 * injection, so the fragment gets whatever instance that provider returns at that moment. The
 * component obtains it through create and calls injectMembers on the fragment; each static inject
 * method instead sets a single field. sharedPrefService has no static setter here, so only the
 * bulk method assigns it.
 */
package com.brasator.candidate.ui.contacts.fragments;

import com.brasator.candidate.app.CandidateJobCreator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.evernote.android.job.JobManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<CandidateJobCreator> candidateJobCreatorProvider;

  private final Provider<ContactsViewModel> contactsViewModelProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * create passes the providers positionally, so their order here must match the order in create.
   */
  public ContactsFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CandidateJobCreator> candidateJobCreatorProvider,
      Provider<ContactsViewModel> contactsViewModelProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.candidateJobCreatorProvider = candidateJobCreatorProvider;
    this.contactsViewModelProvider = contactsViewModelProvider;
    this.permissionsProvider = permissionsProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CandidateJobCreator> candidateJobCreatorProvider,
      Provider<ContactsViewModel> contactsViewModelProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ContactsFragment_MembersInjector(sharedPrefServiceProvider, jobManagerProvider, candidateJobCreatorProvider, contactsViewModelProvider, permissionsProvider, rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // A null fragment is rejected with a descriptive NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is not declared in ContactsFragment, so it comes from a supertype and must
    // be visible to this class.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.candidateJobCreator = candidateJobCreatorProvider.get();
    instance.contactsViewModel = contactsViewModelProvider.get();
    instance.permissions = permissionsProvider.get();
    instance.rxSharedPreferences = rxSharedPreferencesProvider.get();
  }

  /**
   * Each static setter reads its provider once and writes one field, leaving the other fields
   * untouched.
   */
  public static void injectJobManager(ContactsFragment instance,
      Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectCandidateJobCreator(ContactsFragment instance,
      Provider<CandidateJobCreator> candidateJobCreatorProvider) {
    instance.candidateJobCreator = candidateJobCreatorProvider.get();
  }

  public static void injectContactsViewModel(ContactsFragment instance,
      Provider<ContactsViewModel> contactsViewModelProvider) {
    instance.contactsViewModel = contactsViewModelProvider.get();
  }

  public static void injectPermissions(ContactsFragment instance,
      Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }

  public static void injectRxSharedPreferences(ContactsFragment instance,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    instance.rxSharedPreferences = rxSharedPreferencesProvider.get();
  }
}
