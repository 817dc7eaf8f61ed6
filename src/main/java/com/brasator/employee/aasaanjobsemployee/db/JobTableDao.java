/*
 * Maps rows of the job tables to Job subclasses for greenDAO. createTable and dropTable build
 * their SQL from a table name that the concrete DAO passes in. bindValues writes an entity's ten
 * fields into an insert or update statement, and readEntity copies a cursor row back into an
 * entity. All three must keep one column order, _id first and END_TIME last, because bindValues
 * uses 1-based parameter numbers and readEntity uses 0-based cursor columns counted from offset.
 * Subclasses supply readEntity(Cursor, int), since only they can create the concrete entity.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The DAO code that the three tables of jobs (JOB, APPLIED_HISTORY, RECOMMENDED_JOBS) share: they have the
 * same columns, in the form greenDAO 2 generates. Each table's DAO names its table, its entity and its
 * Properties (greenDAO reads them from the DAO class itself).
 */
public abstract class JobTableDao<E extends Job> extends AbstractDao<E, Long> {

    /**
     * Both constructors are package-private, so only DAOs in this package can extend the class.
     */
    JobTableDao(DaoConfig config) {
        super(config);
    }

    JobTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table. */
    static void createTable(SQLiteDatabase db, boolean ifNotExists, String table) {
        // The table name is placed between double quotes exactly as given; ifNotExists true makes
        // creation a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and picks a value when an
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"JOB_TITLE\" TEXT ," +
                "\"CITY\" TEXT ," +
                "\"MIN_EXPERIENCE\" TEXT ," +
                "\"MAX_EXPERIENCE\" TEXT ," +
                "\"MIN_SALARY\" TEXT ," +
                "\"MAX_SALARY\" TEXT ," +
                "\"SALARY_SLAB\" TEXT ," +
                "\"START_TIME\" TEXT ," +
                "\"END_TIME\" TEXT);");
    }

    /** Drops the table. */
    static void dropTable(SQLiteDatabase db, boolean ifExists, String table) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, E entity) {
        // Clearing is needed because a null field below is skipped, and without this it would keep
        // the previous entity's bound value instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String job_title = entity.getJob_title();
        if (job_title != null) {
            stmt.bindString(2, job_title);
        }

        // Parameter numbers are one more than the column's 0-based position in createTable. For
        // example, CITY is column 2 and parameter 3.
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }

        String min_experience = entity.getMin_experience();
        if (min_experience != null) {
            stmt.bindString(4, min_experience);
        }

        String max_experience = entity.getMax_experience();
        if (max_experience != null) {
            stmt.bindString(5, max_experience);
        }

        String min_salary = entity.getMin_salary();
        if (min_salary != null) {
            stmt.bindString(6, min_salary);
        }

        String max_salary = entity.getMax_salary();
        if (max_salary != null) {
            stmt.bindString(7, max_salary);
        }

        String salary_slab = entity.getSalary_slab();
        if (salary_slab != null) {
            stmt.bindString(8, salary_slab);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(9, start_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(10, end_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, E entity, int offset) {
        // Columns are read from offset, which greenDAO raises when these columns follow others in
        // a wider row. With offset 0, JOB_TITLE is column 1 and END_TIME column 9, and each NULL
        // column becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJob_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMin_experience(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMax_experience(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMin_salary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMax_salary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSalary_slab(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStart_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnd_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected Long updateKeyAfterInsert(E entity, long rowId) {
        // rowId is the id SQLite gave the inserted row and equals _id, so storing it keeps the
        // object matched to its row for later updates or deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(E entity) {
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
