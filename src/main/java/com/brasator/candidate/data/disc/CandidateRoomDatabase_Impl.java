/*
 * Supplies the concrete CandidateRoomDatabase. It builds the SQLite open helper whose callbacks
 * create, drop and open the two contact tables plus Room's master table, and it watches both
 * tables for changes. It also clears them with clearAllTables and lazily creates a single
 * ContactsDAO. On first creation createAllTables runs. On every open, onOpen records the database
 * and starts the invalidation tracker before the user callbacks run.
 */
package com.brasator.candidate.data.disc;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsDAO_Impl;

@SuppressWarnings("unchecked")
public class CandidateRoomDatabase_Impl extends CandidateRoomDatabase {
  /**
   * Volatile so the unlocked read in contactsDAO sees a DAO that has been fully constructed by
   * another thread.
   */
  private volatile ContactsDAO _contactsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate must match version = 1 on the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a NOT NULL text primary key, so every row needs an id from the caller. ajUser is
        // also NOT NULL, while the other columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`id` TEXT NOT NULL, `uploadedContactId` TEXT, `firstName` TEXT, `lastName` TEXT, `source` TEXT, `ajUser` INTEGER NOT NULL, `contact` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactDetailEntity` (`id` TEXT NOT NULL, `contactType` TEXT, `contact` TEXT, `parentContactId` TEXT, `linked_accountid` TEXT, `linked_accountfirstName` TEXT, `linked_accountlastName` TEXT, `linked_accountuserType` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper below.
        // On open, Room compares the stored value with that string.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6c1a3f0d2b7e4c5a9d8e7f6a5b4c3d2e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped. room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ContactEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactDetailEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run only after all tables exist, so they can use them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and tracker are set before the user callbacks, so a callback that queries
        // sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
      }
    }, "6c1a3f0d2b7e4c5a9d8e7f6a5b4c3d2e", "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, which lets the caller choose the SQLite helper
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified when either table changes through this database.
    return new InvalidationTracker(this, "ContactEntity", "ContactDetailEntity");
  }

  @Override
  public void clearAllTables() {
    // Room's check fails when this is called on the main thread, which keeps this blocking work
    // off the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ContactEntity`");
      _db.execSQL("DELETE FROM `ContactDetailEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file first. VACUUM runs only when
      // no outer transaction is open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactsDAO contactsDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_contactsDAO != null) {
      return _contactsDAO;
    } else {
      synchronized (this) {
        if (_contactsDAO == null) {
          _contactsDAO = new ContactsDAO_Impl(this);
        }
        return _contactsDAO;
      }
    }
  }
}
