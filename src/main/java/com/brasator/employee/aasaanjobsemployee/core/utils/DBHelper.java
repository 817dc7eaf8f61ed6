package com.brasator.employee.aasaanjobsemployee.core.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brasator.employee.aasaanjobsemployee.db.DaoMaster;

/**
 * Opens the app's greenDAO database of the given name, creating its tables on first use.
 */
public class DBHelper extends DaoMaster.OpenHelper {

    public DBHelper(Context context, String name) {
        super(context, name, null);
    }

    public SQLiteDatabase openDataBase() {
        return getWritableDatabase();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
