/*
 * Maps Designation objects to rows of the designation table for greenDAO: bindValues writes an
 * entity into insert and update statements, readKey and readEntity read it back from a cursor, and
 * updateKeyAfterInsert stores the new row id in the entity. Column positions have to agree across
 * CREATE TABLE, Properties and these methods: _id first, NAME second.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "designation", in the form greenDAO 2 generates.
 */
public class DesignationDao extends AbstractDao<Designation, Long> {

    public static final String TABLENAME = "designation";

    /**
     * Properties of entity Designation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public DesignationDao(DaoConfig config) {
        super(config);
    }

    public DesignationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"designation\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"designation\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Designation entity) {
        // The statement is reused between calls, so old values are cleared first; a null field
        // then stays unbound and is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // On insert, a null id leaves _id unbound, and SQLite picks the INTEGER PRIMARY KEY
            // value itself.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Cursor indexes are offset plus the column position: with offset 5, the key is at index 5
        // and the name at 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Designation readEntity(Cursor cursor, int offset) {
        Designation entity = new Designation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Designation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(Designation entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Designation entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells greenDAO that entities of this type may be updated in place.
        return true;
    }
}
