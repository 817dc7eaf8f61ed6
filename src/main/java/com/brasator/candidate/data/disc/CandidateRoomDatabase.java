/*
 * Declares a Room database with two contact tables at schema version 1, without exporting the
 * schema. Code reaches the tables only through contactsDAO.
 */
package com.brasator.candidate.data.disc;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.brasator.candidate.ui.contacts.data.ContactDetailEntity;
import com.brasator.candidate.ui.contacts.data.ContactEntity;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;

/**
 * The Room database of the synced phone contacts.
 */
@Database(entities = {ContactEntity.class, ContactDetailEntity.class}, version = 1, exportSchema = false)
public abstract class CandidateRoomDatabase extends RoomDatabase {

    // CandidateRoomDatabase_Impl returns one ContactsDAO_Impl per database, created on first call.
    public abstract ContactsDAO contactsDAO();
}
