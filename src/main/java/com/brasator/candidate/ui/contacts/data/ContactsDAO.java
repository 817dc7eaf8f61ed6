package com.brasator.candidate.ui.contacts.data;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Local store of the synced contacts and their details.
 */
@Dao
public interface ContactsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ContactEntity> contactEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContactDetails(List<ContactDetailEntity> contactDetailEntities);

    @Query("DELETE FROM contactentity")
    void flushTable();

    @Query("SELECT * FROM contactentity order by firstName")
    Flowable<List<ContactEntity>> getContacts();

    @Query("SELECT * FROM contactentity WHERE firstname LIKE :name OR lastname LIKE :name order by firstName")
    Flowable<List<ContactEntity>> getContacts(String name);

    @Query("SELECT * FROM contactdetailentity WHERE parentContactId = :parentContactId")
    Flowable<List<ContactDetailEntity>> getContactDetails(String parentContactId);

    @Query("SELECT * FROM contactdetailentity WHERE parentContactId = :parentId")
    Single<List<ContactDetailEntity>> getContactsSingle(String parentId);
}
