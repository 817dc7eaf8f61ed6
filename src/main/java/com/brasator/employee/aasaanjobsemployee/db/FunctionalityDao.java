/*
 * Maps Functionality objects to rows of the FUNCTIONALITY table for greenDAO: bindValues writes an
 * entity into insert and update statements, readKey and readEntity read it back from a cursor, and
 * updateKeyAfterInsert stores the new row id in the entity. The three columns keep one order
 * everywhere, in CREATE TABLE, in Properties, in the bind indexes 1 to 3 and in the cursor offsets
 * 0 to 2: _id, NAME, USER_ID.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FUNCTIONALITY", in the form greenDAO 2 generates.
 */
public class FunctionalityDao extends AbstractDao<Functionality, Long> {

    public static final String TABLENAME = "FUNCTIONALITY";

    /**
     * Properties of entity Functionality.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property User_id = new Property(2, Long.class, "user_id", false, "USER_ID");
    }

    public FunctionalityDao(DaoConfig config) {
        super(config);
    }

    public FunctionalityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID is a plain integer column with no foreign-key constraint, so these rows do not
        // depend on any other table.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTIONALITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT ," +
                "\"USER_ID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTIONALITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Functionality entity) {
        // The statement is reused between calls, so old values are cleared first; a null field
        // then stays unbound and is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // On insert, a null id leaves _id unbound, and SQLite picks the INTEGER PRIMARY KEY value
        // itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long user_id = entity.getUser_id();
        // Bind index 3 is the third column in CREATE TABLE and ordinal 2 in Properties.
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Functionality readEntity(Cursor cursor, int offset) {
        Functionality entity = new Functionality();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Functionality entity, int offset) {
        // With offset 4, the id comes from index 4, the name from 5 and user_id from 6; a NULL
        // column gives null, never 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(Functionality entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so a freshly inserted entity
        // holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Functionality entity) {
        // A null entity gives null instead of throwing, as does an entity whose id was never set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
