/*
 * Converts location rows to LocationTableEntity objects for greenDAO. createTable and dropTable
 * manage the fixed "location" table, bindValues writes the five fields into a statement by
 * parameter number, and the two readEntity methods fill an entity from a cursor row. The column
 * order _id, NAME, PLACE_ID, LATITUDE, LONGITUDE is shared by the CREATE statement, the Properties
 * ordinals, the bind indexes and the cursor offsets. A column that is added or moved must
 * therefore change all four. After an insert, updateKeyAfterInsert writes the SQLite row id back
 * into the entity.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "location", in the form greenDAO 2 generates.
 */
public class LocationTableEntityDao extends AbstractDao<LocationTableEntity, Long> {

    public static final String TABLENAME = "location";

    /**
     * Properties of entity LocationTableEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name; only Id is the key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Place_id = new Property(2, String.class, "place_id", false, "PLACE_ID");
        public final static Property Latitude = new Property(3, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "LONGITUDE");
    }

    public LocationTableEntityDao(DaoConfig config) {
        super(config);
    }

    public LocationTableEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, so a row inserted with no id gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"location\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT ," +
                "\"PLACE_ID\" TEXT ," +
                "\"LATITUDE\" TEXT ," +
                "\"LONGITUDE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"location\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocationTableEntity entity) {
        // Null fields are left unbound and so are written as NULL; clearing is needed because the
        // statement may still hold the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String place_id = entity.getPlace_id();
        if (place_id != null) {
            stmt.bindString(3, place_id);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationTableEntity readEntity(Cursor cursor, int offset) {
        LocationTableEntity entity = new LocationTableEntity();
        // Creates a fresh entity and delegates to the three-argument readEntity, so the column
        // mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationTableEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlace_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(LocationTableEntity entity, long rowId) {
        // Stores the assigned row id, for example 7, as the entity's id, since _id and the row id
        // are the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationTableEntity entity) {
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
