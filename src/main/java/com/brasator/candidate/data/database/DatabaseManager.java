/*
 * Lazily built singleton that opens the writable asset database and wraps it in greenDAO. It
 * creates all generated tables and holds a single DaoSession for every caller. Passing ENCRYPTED
 * (true) as createAllTables' flag, which greenDAO treats as if-not-exists, keeps tables that
 * already exist.
 */
package com.brasator.candidate.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brasator.candidate.data.database.models.DaoMaster;
import com.brasator.candidate.data.database.models.DaoSession;

public class DatabaseManager {

    public final static Boolean ENCRYPTED = true;
    private final DaoSession daoSession;
    private static DatabaseManager instance = null;

    private DatabaseManager(Context context) {

        CandidateDatabase candidateDatabase = CandidateDatabase.getInstance(context);
        SQLiteDatabase db = candidateDatabase.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoMaster.createAllTables(daoMaster.getDatabase(), ENCRYPTED);
        this.daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    /**
     * The first call opens the database on the calling thread; later calls return the same session
     * holder.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }

        return instance;
    }
}
