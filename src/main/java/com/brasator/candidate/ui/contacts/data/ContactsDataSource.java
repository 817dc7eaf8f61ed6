/*
 * Declares one read: a Flowable of the stored contact list.
 */
package com.brasator.candidate.ui.contacts.data;

import io.reactivex.Flowable;

import java.util.List;

public interface ContactsDataSource {
    Flowable<List<ContactEntity>> getContacts();
}
