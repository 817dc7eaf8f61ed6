/*
 * Maps RecentSearchEntity to a three-column SQLite table through greenDAO's AbstractDao, turning
 * each List<String> into text with RecentSearchEntity.StringListConverter on write and back on
 * read. As in the other entity DAOs, the Property position (0 to 2) fixes the createTable column
 * order, the bind index (position + 1) and the cursor column (offset + position). The key is the
 * Long id in column _id, and it is written back into the entity after each insert.
 */
package com.brasator.candidate.data.database.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "RECENT_SEARCH_ENTITY".
 */
public class RecentSearchEntityDao extends AbstractDao<RecentSearchEntity, Long> {

    public static final String TABLENAME = "RECENT_SEARCH_ENTITY";

    /**
     * Properties of entity RecentSearchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed String rather than List because the column holds the converter's joined text.
         * Queries on this property compare against that text.
         */
        public final static Property Keywords = new Property(1, String.class, "keywords", false, "KEYWORDS");
        public final static Property Locations = new Property(2, String.class, "locations", false, "LOCATIONS");
    }

    /**
     * There is one converter per list column. StringListConverter keeps no per-instance state, so
     * each instance can be reused across every bind and read.
     */
    private final RecentSearchEntity.StringListConverter keywordsConverter = new RecentSearchEntity.StringListConverter();
    private final RecentSearchEntity.StringListConverter locationsConverter = new RecentSearchEntity.StringListConverter();

    public RecentSearchEntityDao(DaoConfig config) {
        super(config);
    }

    public RecentSearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a later insert
        // always gets a larger id than any before it.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_SEARCH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORDS\" TEXT," + // 1: keywords
                "\"LOCATIONS\" TEXT);"); // 2: locations
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_SEARCH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentSearchEntity entity) {
        // Clearing first makes a null id or a null list bind as SQL NULL instead of a value left
        // from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<String> keywords = entity.getKeywords();
        if (keywords != null) {
            // A null list is skipped and stored as NULL. An empty list reaches the converter and
            // is stored as "", not NULL.
            stmt.bindString(2, keywordsConverter.convertToDatabaseValue(keywords));
        }
        List<String> locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(3, locationsConverter.convertToDatabaseValue(locations));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentSearchEntity entity) {
        // Has the same body as the DatabaseStatement overload, for Android's SQLiteStatement. The
        // two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<String> keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(2, keywordsConverter.convertToDatabaseValue(keywords));
        }
        List<String> locations = entity.getLocations();
        if (locations != null) {
            stmt.bindString(3, locationsConverter.convertToDatabaseValue(locations));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecentSearchEntity readEntity(Cursor cursor, int offset) {
        RecentSearchEntity entity = new RecentSearchEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : keywordsConverter.convertToEntityProperty(cursor.getString(offset + 1)), // keywords
                cursor.isNull(offset + 2) ? null : locationsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // locations
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecentSearchEntity entity, int offset) {
        // Refills an existing entity with the same mapping as the constructor form, replacing both
        // lists with newly built ones.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeywords(cursor.isNull(offset + 1) ? null : keywordsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setLocations(cursor.isNull(offset + 2) ? null : locationsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecentSearchEntity entity, long rowId) {
        // Stores the row id SQLite assigned. For example, if the highest id ever used is 7, the
        // new search gets 8 even when row 7 has since been deleted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecentSearchEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecentSearchEntity entity) {
        // Needs a non-null entity. It is false until the first insert sets id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
