/*
 * Implements ContactsDAO on a RoomDatabase. Two insertion adapters write ContactEntity and
 * ContactDetailEntity rows with INSERT OR REPLACE, a shared DELETE statement empties the contact
 * table, and the read methods turn query cursors into entity lists. Every write runs in a
 * transaction on __db, so a batch is stored whole or not at all. The Flowable readers are tied to
 * their table names, so Room runs the query again and emits a new list after that table changes,
 * while getContactsSingle runs its query once per subscription. A detail row's linked user account
 * is stored flattened into four linked_account columns and rebuilt on read.
 */
package com.brasator.candidate.ui.contacts.data;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and the shared statement are built once in the constructor on the same __db and
 * reused by every call, so this object should live as long as the database it wraps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ContactsDAO_Impl implements ContactsDAO {
  // Database that every query, transaction, adapter and shared statement in this class uses.
  private final RoomDatabase __db;

  // Binds a ContactEntity to the seven placeholders of the contact INSERT OR REPLACE, in column
  // order.
  private final EntityInsertionAdapter __insertionAdapterOfContactEntity;

  // Binds a ContactDetailEntity to eight placeholders, the last four coming from its embedded
  // linked user account.
  private final EntityInsertionAdapter __insertionAdapterOfContactDetailEntity;

  // Compiled DELETE for flushTable, handed out by acquire and taken back by release so it can be
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfFlushTable;

  public ContactsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row which conflicts with an existing row on a key or unique
        // constraint deletes the old row and is inserted instead, so re-inserting a contact
        // overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `ContactEntity`(`id`,`uploadedContactId`,`firstName`,`lastName`,`source`,`ajUser`,`contact`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Placeholders are 1-based and follow the column list above. Each String field is bound as
        // SQL NULL when it is null, because bindString cannot take null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.uploadedContactId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uploadedContactId);
        }
        if (value.firstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastName);
        }
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.source);
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers turn it
        // back with != 0, so any non-zero value reads as true.
        _tmp = value.isAjUser() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.contact == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.contact);
        }
      }
    };
    this.__insertionAdapterOfContactDetailEntity = new EntityInsertionAdapter<ContactDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The linked_account-prefixed columns hold the fields of LinkedUserAccountEntity flattened
        // into the detail row, rather than a separate table.
        return "INSERT OR REPLACE INTO `ContactDetailEntity`(`id`,`contactType`,`contact`,`parentContactId`,`linked_accountid`,`linked_accountfirstName`,`linked_accountlastName`,`linked_accountuserType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.contactType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contactType);
        }
        if (value.contact == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.contact);
        }
        if (value.parentContactId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parentContactId);
        }
        // A null linked account is written as four NULL columns in the else branch, and the
        // readers treat four NULLs as no account. So an account whose id, first name, last name
        // and user type are all null is read back as null, not as an empty object.
        final LinkedUserAccountEntity _tmpLinkedUserAccount = value.getLinkedUserAccount();
        if (_tmpLinkedUserAccount != null) {
          if (_tmpLinkedUserAccount.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpLinkedUserAccount.getId());
          }
          if (_tmpLinkedUserAccount.getFirstName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLinkedUserAccount.getFirstName());
          }
          if (_tmpLinkedUserAccount.getLastName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLinkedUserAccount.getLastName());
          }
          if (_tmpLinkedUserAccount.getUserType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLinkedUserAccount.getUserType());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfFlushTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of contactentity only; rows in contactdetailentity are left in place.
        final String _query = "DELETE FROM contactentity";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ContactEntity> contactEntities) {
    // If insert throws partway through the list, setTransactionSuccessful is never reached and
    // endTransaction rolls back every row of this batch. An empty list commits a transaction that
    // writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contactEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContactDetails(List<ContactDetailEntity> contactDetailEntities) {
    // Same all-or-nothing transaction as insertAll, applied to detail rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDetailEntity.insert(contactDetailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void flushTable() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFlushTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFlushTable.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ContactEntity>> getContacts() {
    // Rows come back sorted by firstName. RxRoom.createFlowable watches the contactentity table
    // and re-runs call() after each change to it, so subscribers get a new list after every insert
    // or flush.
    final String _sql = "SELECT * FROM contactentity order by firstName";
    // The second argument is the number of bind arguments, 0 here since the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"contactentity"}, new Callable<List<ContactEntity>>() {
      @Override
      public List<ContactEntity> call() throws Exception {
        // The cursor is closed in finally, so it is released even if reading a column throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks a column, for example if the schema
          // and entity disagree.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUploadedContactId = _cursor.getColumnIndexOrThrow("uploadedContactId");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfAjUser = _cursor.getColumnIndexOrThrow("ajUser");
          final int _cursorIndexOfContact = _cursor.getColumnIndexOrThrow("contact");
          // Sized from the row count so the list does not grow while rows are added; an empty
          // table gives an empty list, not null.
          final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactEntity _item;
            _item = new ContactEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpUploadedContactId;
            _tmpUploadedContactId = _cursor.getString(_cursorIndexOfUploadedContactId);
            _item.uploadedContactId = _tmpUploadedContactId;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.firstName = _tmpFirstName;
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.lastName = _tmpLastName;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.source = _tmpSource;
            final boolean _tmpAjUser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAjUser);
            // Reverses the 1/0 encoding used when binding ajUser, for example a stored 1 becomes
            // true.
            _tmpAjUser = _tmp != 0;
            _item.setAjUser(_tmpAjUser);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            _item.contact = _tmpContact;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement is reused every time the Flowable re-queries, so it cannot be
      // released after one call. It is handed back only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ContactEntity>> getContacts(String name) {
    // The name is bound as given, with no wildcards added, so callers must supply their own: "An%"
    // matches a first or last name starting with An, while "An" matches only an exact name. SQLite
    // LIKE ignores case for ASCII letters. A null name compares LIKE NULL, which is never true, so
    // it yields an empty list.
    final String _sql = "SELECT * FROM contactentity WHERE firstname LIKE ? OR lastname LIKE ? order by firstName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same value fills both placeholders, so one pattern is tested against both firstName and
    // lastName.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createFlowable(__db, new String[]{"contactentity"}, new Callable<List<ContactEntity>>() {
      @Override
      public List<ContactEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUploadedContactId = _cursor.getColumnIndexOrThrow("uploadedContactId");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfAjUser = _cursor.getColumnIndexOrThrow("ajUser");
          final int _cursorIndexOfContact = _cursor.getColumnIndexOrThrow("contact");
          final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactEntity _item;
            _item = new ContactEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpUploadedContactId;
            _tmpUploadedContactId = _cursor.getString(_cursorIndexOfUploadedContactId);
            _item.uploadedContactId = _tmpUploadedContactId;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.firstName = _tmpFirstName;
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.lastName = _tmpLastName;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item.source = _tmpSource;
            final boolean _tmpAjUser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAjUser);
            _tmpAjUser = _tmp != 0;
            _item.setAjUser(_tmpAjUser);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            _item.contact = _tmpContact;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ContactDetailEntity>> getContactDetails(String parentContactId) {
    // A null parentContactId is bound as NULL, and "= NULL" is never true in SQL, so that call
    // emits empty lists.
    final String _sql = "SELECT * FROM contactdetailentity WHERE parentContactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentContactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentContactId);
    }
    // This query watches contactdetailentity, not contactentity, so it re-runs only when detail
    // rows change.
    return RxRoom.createFlowable(__db, new String[]{"contactdetailentity"}, new Callable<List<ContactDetailEntity>>() {
      @Override
      public List<ContactDetailEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
          final int _cursorIndexOfContact = _cursor.getColumnIndexOrThrow("contact");
          final int _cursorIndexOfParentContactId = _cursor.getColumnIndexOrThrow("parentContactId");
          // Suffixed with _1 because the entity also has its own id column; these four indices are
          // read only to rebuild the linked account.
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("linked_accountid");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("linked_accountfirstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("linked_accountlastName");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("linked_accountuserType");
          final List<ContactDetailEntity> _result = new ArrayList<ContactDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDetailEntity _item;
            _item = new ContactDetailEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpContactType;
            _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            _item.contactType = _tmpContactType;
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            _item.contact = _tmpContact;
            final String _tmpParentContactId;
            _tmpParentContactId = _cursor.getString(_cursorIndexOfParentContactId);
            _item.parentContactId = _tmpParentContactId;
            final LinkedUserAccountEntity _tmpLinkedUserAccount;
            // The account object is created when at least one of the four columns is non-null. For
            // example, a row with only linked_accountuserType set yields an account whose id,
            // first name and last name are null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfUserType)) {
              _tmpLinkedUserAccount = null;
            } else {
              _tmpLinkedUserAccount = new LinkedUserAccountEntity();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpLinkedUserAccount.setId(_tmpId_1);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              _tmpLinkedUserAccount.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpLinkedUserAccount.setLastName(_tmpLastName);
              final String _tmpUserType;
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
              _tmpLinkedUserAccount.setUserType(_tmpUserType);
            }
            _item.setLinkedUserAccount(_tmpLinkedUserAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ContactDetailEntity>> getContactsSingle(String parentId) {
    // Same query and row mapping as getContactDetails, but the result is a one-shot Single that
    // does not watch the table.
    final String _sql = "SELECT * FROM contactdetailentity WHERE parentContactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // fromCallable runs the query again on each subscription with the statement bound above; later
    // inserts are seen only by a new subscription.
    return Single.fromCallable(new Callable<List<ContactDetailEntity>>() {
      @Override
      public List<ContactDetailEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
          final int _cursorIndexOfContact = _cursor.getColumnIndexOrThrow("contact");
          final int _cursorIndexOfParentContactId = _cursor.getColumnIndexOrThrow("parentContactId");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("linked_accountid");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("linked_accountfirstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("linked_accountlastName");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("linked_accountuserType");
          final List<ContactDetailEntity> _result = new ArrayList<ContactDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDetailEntity _item;
            _item = new ContactDetailEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpContactType;
            _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            _item.contactType = _tmpContactType;
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            _item.contact = _tmpContact;
            final String _tmpParentContactId;
            _tmpParentContactId = _cursor.getString(_cursorIndexOfParentContactId);
            _item.parentContactId = _tmpParentContactId;
            final LinkedUserAccountEntity _tmpLinkedUserAccount;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfUserType)) {
              _tmpLinkedUserAccount = null;
            } else {
              _tmpLinkedUserAccount = new LinkedUserAccountEntity();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpLinkedUserAccount.setId(_tmpId_1);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              _tmpLinkedUserAccount.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpLinkedUserAccount.setLastName(_tmpLastName);
              final String _tmpUserType;
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
              _tmpLinkedUserAccount.setUserType(_tmpUserType);
            }
            _item.setLinkedUserAccount(_tmpLinkedUserAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound as long as this Single can still be subscribed to, and is
      // released only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
