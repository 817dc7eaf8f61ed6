/*
 * Converts PROFILE rows to Profile objects for greenDAO and links each attached profile back to
 * the session so it can load its Functionality list. createTable and dropTable manage the table.
 * bindValues writes thirteen fields by 1-based parameter number, and the readEntity methods read
 * them back by 0-based cursor column from offset, in the column order of the CREATE statement and
 * Properties. The key column is USER_ID rather than _id, and is_verified is a Boolean kept in an
 * INTEGER column. Only the constructor that takes a DaoSession records it for attachEntity.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PROFILE", in the form greenDAO 2 generates.
 */
public class ProfileDao extends AbstractDao<Profile, Long> {

    public static final String TABLENAME = "PROFILE";

    /**
     * Properties of entity Profile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * User_id is the only property marked as primary key (fourth argument true); its ordinal 0
         * matches the first table column and cursor column offset + 0.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "USER_ID");
        public final static Property First_name = new Property(1, String.class, "first_name", false, "FIRST_NAME");
        public final static Property Last_name = new Property(2, String.class, "last_name", false, "LAST_NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property Phone_number = new Property(4, String.class, "phone_number", false, "PHONE_NUMBER");
        public final static Property Gender = new Property(5, String.class, "gender", false, "GENDER");
        public final static Property Date_of_birth = new Property(6, String.class, "date_of_birth", false, "DATE_OF_BIRTH");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        public final static Property Place_id = new Property(8, String.class, "place_id", false, "PLACE_ID");
        public final static Property Expected_salary = new Property(9, String.class, "expected_salary", false, "EXPECTED_SALARY");
        public final static Property Experience_years = new Property(10, String.class, "experience_years", false, "EXPERIENCE_YEARS");
        public final static Property Experience_months = new Property(11, String.class, "experience_months", false, "EXPERIENCE_MONTHS");
        /**
         * Typed Boolean here while the column is INTEGER; bindValues and readEntity convert
         * between the two.
         */
        public final static Property Is_verified = new Property(12, Boolean.class, "is_verified", false, "IS_VERIFIED");
    }

    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands every
     * profile a null session.
     */
    private DaoSession daoSession;

    @Override
    protected void attachEntity(Profile entity) {
        // Called by greenDAO when it attaches a profile; handing over the session is what lets the
        // profile's getFunctionalityList run a query instead of throwing.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    public ProfileDao(DaoConfig config) {
        super(config);
    }

    public ProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID INTEGER PRIMARY KEY is SQLite's row id, so a profile inserted with a null
        // user_id gets an id assigned, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"PROFILE\" (" +
                "\"USER_ID\" INTEGER PRIMARY KEY ," +
                "\"FIRST_NAME\" TEXT ," +
                "\"LAST_NAME\" TEXT ," +
                "\"EMAIL\" TEXT ," +
                "\"PHONE_NUMBER\" TEXT ," +
                "\"GENDER\" TEXT ," +
                "\"DATE_OF_BIRTH\" TEXT ," +
                "\"LOCATION\" TEXT ," +
                "\"PLACE_ID\" TEXT ," +
                "\"EXPECTED_SALARY\" TEXT ," +
                "\"EXPERIENCE_YEARS\" TEXT ," +
                "\"EXPERIENCE_MONTHS\" TEXT ," +
                "\"IS_VERIFIED\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Profile entity) {
        // Resets every parameter so that a null field below goes in as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String first_name = entity.getFirst_name();
        if (first_name != null) {
            stmt.bindString(2, first_name);
        }

        String last_name = entity.getLast_name();
        if (last_name != null) {
            stmt.bindString(3, last_name);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String phone_number = entity.getPhone_number();
        if (phone_number != null) {
            stmt.bindString(5, phone_number);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(6, gender);
        }

        String date_of_birth = entity.getDate_of_birth();
        if (date_of_birth != null) {
            stmt.bindString(7, date_of_birth);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }

        String place_id = entity.getPlace_id();
        if (place_id != null) {
            stmt.bindString(9, place_id);
        }

        String expected_salary = entity.getExpected_salary();
        if (expected_salary != null) {
            stmt.bindString(10, expected_salary);
        }

        String experience_years = entity.getExperience_years();
        if (experience_years != null) {
            stmt.bindString(11, experience_years);
        }

        String experience_months = entity.getExperience_months();
        if (experience_months != null) {
            stmt.bindString(12, experience_months);
        }

        Boolean is_verified = entity.getIs_verified();
        if (is_verified != null) {
            // true is written as 1 and false as 0; a null Boolean is left unbound and stored as
            // NULL.
            stmt.bindLong(13, is_verified ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Profile readEntity(Cursor cursor, int offset) {
        Profile entity = new Profile();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Profile entity, int offset) {
        // Columns are read from offset, which greenDAO raises when the profile columns follow
        // others in a joined row. With offset 0, EMAIL is column 3 and IS_VERIFIED is column 12.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirst_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLast_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone_number(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate_of_birth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlace_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExpected_salary(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExperience_years(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExperience_months(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any non-zero stored value, such as 1 or 2, reads as true and 0 reads as false; NULL
        // stays null instead of defaulting to false.
        entity.setIs_verified(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(Profile entity, long rowId) {
        // The row id SQLite assigned, for example 42, becomes user_id, since USER_ID is the row id
        // column.
        entity.setUser_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Profile entity) {
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
