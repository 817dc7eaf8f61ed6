/*
 * Gives greenDAO a DAO for the RECOMMENDED_JOBS table of job rows. Table creation, dropping,
 * binding and field reading all come from JobTableDao with this class's table name; the only thing
 * added is building a RecommendedJobs object for each row read.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RECOMMENDED_JOBS", in the form greenDAO 2 generates (the code the job tables share is in JobTableDao).
 */
public class RecommendedJobsDao extends JobTableDao<RecommendedJobs> {

    public static final String TABLENAME = "RECOMMENDED_JOBS";

    /**
     * Properties of entity RecommendedJobs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals and column names follow the column order of JobTableDao.createTable and the
         * indexes in its bindValues and readEntity, so a change there has to be repeated here.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Job_title = new Property(1, String.class, "job_title", false, "JOB_TITLE");
        public final static Property City = new Property(2, String.class, "city", false, "CITY");
        public final static Property Min_experience = new Property(3, String.class, "min_experience", false, "MIN_EXPERIENCE");
        public final static Property Max_experience = new Property(4, String.class, "max_experience", false, "MAX_EXPERIENCE");
        public final static Property Min_salary = new Property(5, String.class, "min_salary", false, "MIN_SALARY");
        public final static Property Max_salary = new Property(6, String.class, "max_salary", false, "MAX_SALARY");
        public final static Property Salary_slab = new Property(7, String.class, "salary_slab", false, "SALARY_SLAB");
        public final static Property Start_time = new Property(8, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(9, String.class, "end_time", false, "END_TIME");
    }

    public RecommendedJobsDao(DaoConfig config) {
        super(config);
    }

    public RecommendedJobsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Resolves to the inherited three-argument method, which builds the CREATE statement with
        // TABLENAME.
        createTable(db, ifNotExists, TABLENAME);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }

    @Override
    public RecommendedJobs readEntity(Cursor cursor, int offset) {
        // The generic JobTableDao cannot create an E, so the concrete entity is built here and
        // then filled by the shared readEntity(cursor, entity, offset).
        RecommendedJobs entity = new RecommendedJobs();
        readEntity(cursor, entity, offset);
        return entity;
    }
}
