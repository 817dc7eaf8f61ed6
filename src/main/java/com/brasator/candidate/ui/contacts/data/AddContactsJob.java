package com.brasator.candidate.ui.contacts.data;

import android.Manifest;
import android.support.annotation.NonNull;

import com.brasator.candidate.app.analytics.Analytics;
import com.evernote.android.job.Job;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks for READ_CONTACTS, then reads the phone book and uploads it; the use case then syncs the
 * uploaded contacts into the local database.
 */
public class AddContactsJob extends Job {

    public static final String TAG = "addContacts";
    private final ContactsUseCase contactsUseCase;
    private final RxPermissions permissions;

    @Inject
    public AddContactsJob(ContactsUseCase contactsUseCase, RxPermissions permissions) {
        this.contactsUseCase = contactsUseCase;
        this.permissions = permissions;
    }

    @Override
    @NonNull
    protected Result onRunJob(@NonNull Params params) {
        // the permission is asked on the main thread; the phone book is read and sent off it
        permissions.request(Manifest.permission.READ_CONTACTS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .filter(granted -> granted)
                .map(granted -> Contacts.getQuery().find())
                .subscribe(contacts -> contactsUseCase.uploadContacts(convertToContacts(contacts)),
                        Analytics::handleError);
        return Result.SUCCESS;
    }

    private List<ContactsUploadDO> convertToContacts(List<Contact> contacts) {
        List<ContactsUploadDO> contactsUploadDOS = new ArrayList<>();
        for (Contact contact : contacts) {
            contactsUploadDOS.add(new ContactsUploadDO(contact));
        }
        return contactsUploadDOS;
    }
}
