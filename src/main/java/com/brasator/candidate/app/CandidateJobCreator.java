/*
 * Maps a scheduler job tag to a new contacts job, handing each job the injected dependencies it
 * needs.
 */
package com.brasator.candidate.app;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.data.AddContactsJob;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsSyncJob;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

public class CandidateJobCreator implements JobCreator {
  private final RxPermissions permissions;
  private final ContactsUseCase contactsUseCase;
  private final SharedPrefService sharedPrefService;
  private final ContactsDAO contactsDAO;

  @Inject public CandidateJobCreator(RxPermissions permissions, ContactsUseCase contactsUseCase, SharedPrefService sharedPrefService, ContactsDAO contactsDAO) {

    this.permissions = permissions;

    this.contactsUseCase = contactsUseCase;

    this.sharedPrefService = sharedPrefService;

    this.contactsDAO = contactsDAO;
  }

  /**
   * Builds a fresh job on every call: "contactsSync" gets the use case, shared preferences and
   * DAO, "addContacts" gets the use case and permissions, and any other tag returns null so this
   * creator does not handle it.
   */
  @Nullable @Override public Job create(@NonNull String tag) {

    switch (tag) {

      case "contactsSync":

        return new ContactsSyncJob(contactsUseCase, sharedPrefService, contactsDAO);

      case "addContacts":

        return new AddContactsJob(contactsUseCase, permissions);

      default:

        return null;
    }
  }
}
