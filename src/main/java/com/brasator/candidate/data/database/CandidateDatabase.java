/*
 * Single SQLiteAssetHelper for the bundled "candidate.sqlite" asset at version 1. Forced upgrade
 * makes a higher version replace the device copy with the asset.
 */
package com.brasator.candidate.data.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class CandidateDatabase extends SQLiteAssetHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "candidate.sqlite";

    private static CandidateDatabase instance = null;

    private CandidateDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }

    /**
     * Created lazily on the first call; the context passed then is kept, and contexts from later
     * calls are ignored.
     */
    public static CandidateDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CandidateDatabase(context);
        }

        return instance;
    }
}
