/*
 * greenDAO entry point for a database that holds recent searches and functional areas. The
 * constructor registers both entity DAOs, which builds their configuration in daoConfigMap. Each
 * newSession call hands the new session that map, and the session takes its DAOs from it. The
 * static methods create or drop both tables.
 */
package com.brasator.candidate.data.database.models;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        RecentSearchEntityDao.createTable(db, ifNotExists);
        FunctionalAreaEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        RecentSearchEntityDao.dropTable(db, ifExists);
        FunctionalAreaEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RecentSearchEntityDao.class);
        registerDaoClass(FunctionalAreaEntityDao.class);
    }

    /**
     * The default Session identity scope makes a row loaded twice within one session come back as
     * the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
