/*
 * Maps FunctionalAreaEntity to and from one SQLite table through greenDAO's AbstractDao. The
 * position of each Property (0 to 6) ties together three things: the column order in createTable,
 * the statement bind index (position + 1) in both bindValues overloads, and the cursor column
 * (offset + position) in both readEntity forms. Adding or reordering a field means changing all of
 * these together. The key is the Long id in column _id, which the DAO reads with getKey and hasKey
 * and writes back after an insert.
 */
package com.brasator.candidate.data.database.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FUNCTIONAL_AREA_ENTITY".
 */
public class FunctionalAreaEntityDao extends AbstractDao<FunctionalAreaEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FUNCTIONAL_AREA_ENTITY";

    /**
     * Properties of entity FunctionalAreaEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property. Its column name _id differs from the field name id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Slug = new Property(2, String.class, "slug", false, "SLUG");
        public final static Property Vacancies = new Property(3, Double.class, "vacancies", false, "VACANCIES");
        public final static Property CandidateCount = new Property(4, Double.class, "candidateCount", false, "CANDIDATE_COUNT");
        /**
         * Declared Boolean here, but the column type in createTable is INTEGER, and bindValues and
         * readEntity convert between the two.
         */
        public final static Property IsPopular = new Property(5, Boolean.class, "isPopular", false, "IS_POPULAR");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
    }

    public FunctionalAreaEntityDao(DaoConfig config) {
        super(config);
    }

    public FunctionalAreaEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id an alias of SQLite's rowid. An
        // insert with a null id gets one more than the current largest id, so the id of a deleted
        // last row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTIONAL_AREA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SLUG\" TEXT," + // 2: slug
                "\"VACANCIES\" REAL," + // 3: vacancies
                "\"CANDIDATE_COUNT\" REAL," + // 4: candidateCount
                "\"IS_POPULAR\" INTEGER," + // 5: isPopular
                "\"IMAGE\" TEXT);"); // 6: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTIONAL_AREA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionalAreaEntity entity) {
        // Null fields are skipped rather than bound. Clearing first therefore makes them bind as
        // SQL NULL instead of keeping a value left over from the previous entity on a reused
        // statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, one above the Property position. For example, name is
            // position 1 and binds at index 2.
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(3, slug);
        }
        Double vacancies = entity.getVacancies();
        if (vacancies != null) {
            stmt.bindDouble(4, vacancies);
        }
        Double candidateCount = entity.getCandidateCount();
        if (candidateCount != null) {
            stmt.bindDouble(5, candidateCount);
        }
        Boolean isPopular = entity.getIsPopular();
        if (isPopular != null) {
            // Converts true or false to 1 or 0 so the value fits the INTEGER column.
            stmt.bindLong(6, isPopular ? 1L : 0L);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionalAreaEntity entity) {
        // Has the same body as the DatabaseStatement overload, for the Android SQLiteStatement
        // type. Any change to the column mapping has to be made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String slug = entity.getSlug();
        if (slug != null) {
            stmt.bindString(3, slug);
        }
        Double vacancies = entity.getVacancies();
        if (vacancies != null) {
            stmt.bindDouble(4, vacancies);
        }
        Double candidateCount = entity.getCandidateCount();
        if (candidateCount != null) {
            stmt.bindDouble(5, candidateCount);
        }
        Boolean isPopular = entity.getIsPopular();
        if (isPopular != null) {
            stmt.bindLong(6, isPopular ? 1L : 0L);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL _id gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FunctionalAreaEntity readEntity(Cursor cursor, int offset) {
        // offset lets the entity's seven columns start anywhere in the cursor row. Each isNull
        // check keeps SQL NULL as null, because the cursor getters would otherwise return 0 or an
        // empty value. For IS_POPULAR, getShort(...) != 0 turns 1 into true and 0 into false.
        FunctionalAreaEntity entity = new FunctionalAreaEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // slug
                cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // vacancies
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // candidateCount
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isPopular
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FunctionalAreaEntity entity, int offset) {
        // Uses the same mapping as the constructor form but fills an existing object. Every field
        // is overwritten, and a NULL column sets that field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSlug(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVacancies(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setCandidateCount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setIsPopular(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(FunctionalAreaEntity entity, long rowId) {
        // Writes the new row id into the entity so it can be found and updated by key. For
        // example, inserting with id null into a table whose largest _id is 4 leaves id at 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FunctionalAreaEntity entity) {
        // Returns null for a null entity, and also for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FunctionalAreaEntity entity) {
        // Needs a non-null entity. Returns false while id is still null, meaning the entity has
        // not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows and refresh existing entities, instead of
        // treating them as insert-only.
        return true;
    }
}
