/*
 * Makes a database bundled in the app's assets usable on the device. On construction it checks
 * whether the file at path plus name opens; if not, it lets the parent helper create an empty
 * database and overwrites it with the asset named name plus ".sqlite". Path and name go into
 * static fields, so every instance uses the values from the latest constructor call. openDatabase
 * opens a separate read-write handle that getSqliteDatabase returns and close shuts before closing
 * the parent.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseOpenHelper extends DaoMaster.DevOpenHelper {


    private static String DB_PATH;
    private static String DB_NAME;

    private SQLiteDatabase sqliteDatabase;
    private Context context;

    /**
     * Only exceptions escaping createDataBase, such as one from getReadableDatabase, become an
     * Error here; copy failures are printed inside copyDataBase and never reach this catch.
     */
    public DatabaseOpenHelper(Context context, String path, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
        DB_NAME = name;
        DB_PATH = path;
        try {
            createDataBase();
        } catch (Exception e) {
            throw new Error("Unable to create database");
        }
    }

    private String getPackagePath() {
        String FULL_CLASS_NAME = getClass().getPackage().getName();
        return FULL_CLASS_NAME.substring(0, FULL_CLASS_NAME.lastIndexOf("/"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        // Path and name are joined with no separator, so path must end with one; for path "dir/"
        // and name "jobs" the file is "dir/jobs".
        String path = DB_PATH + DB_NAME;
        sqliteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if (sqliteDatabase != null && sqliteDatabase.isOpen())
            sqliteDatabase.close();

        super.close();

    }

    public SQLiteDatabase getSqliteDatabase() {
        return sqliteDatabase;
    }

    public void createDataBase() {
        if (!databaseExists()) {
            // Opening and closing a readable database makes the parent helper create the file
            // first; the copy then replaces that file only when path plus name names the same
            // file.
            this.getReadableDatabase().close();
            copyDataBase();
        }

    }

    private boolean databaseExists() {
        SQLiteDatabase db = null;
        try {
            String path = DB_PATH + DB_NAME;
            // Opening read-only serves as the existence test: a missing or unreadable file raises
            // SQLiteException, leaving db null and the result false.
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (db != null)
            db.close();
        return db != null;
    }

    public void copyDataBase() {
        byte[] buffer = new byte[1024];
        String outFileName = DatabaseOpenHelper.DB_PATH + DatabaseOpenHelper.DB_NAME;

        // Copy the bundled asset database over the just created empty db
        InputStream databaseInputFile = null;
        OutputStream databaseOutputFile = null;
        try {
            databaseInputFile = context.getAssets().open(DB_NAME + ".sqlite");
            databaseOutputFile = new FileOutputStream(outFileName);
            int length;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
            // bytes is written and flushed.
            while ((length = databaseInputFile.read(buffer)) > 0) {
                databaseOutputFile.write(buffer, 0, length);
                databaseOutputFile.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (databaseInputFile != null)
                    databaseInputFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (databaseOutputFile != null)
                    databaseOutputFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
