/*
 * Application subclass that prepares shared app state once per process: in onCreate it starts
 * Intercom, opens the SQLite database and keeps a DaoMaster and DaoSession in static fields,
 * initialises the shared-preference helper, creates the sync account, requests an immediate sync
 * and builds the Feature tracker. The static getters return these fields, so they are null until
 * onCreate has run. Google Analytics trackers are built on demand by getTracker and cached per
 * TrackerName.
 */
package com.brasator.employee.aasaanjobsemployee;

import brasator.com.aasaan_http_core.utils.SharedPreferenceUtil;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.utils.DBHelper;
import com.brasator.employee.aasaanjobsemployee.db.DaoMaster;
import com.brasator.employee.aasaanjobsemployee.db.DaoSession;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.kochava.android.tracker.Feature;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;

public class App extends Application {

    /**
     * The same authority is passed to setIsSyncable and requestSync, so both refer to one sync
     * target.
     */
    public static final String AUTHORITY = "com.brasator.employee.aasaanjobsemployee";
    public static final String ACCOUNT_TYPE = "employee";
    public static final String ACCOUNT = "syncAccount";
    public static Account mAccount;
    private static DaoSession daoSession;
    private static DaoMaster daoMaster;
    private static final String PROPERTY_ID = "YOUR_GA_PROPERTY_ID";
    protected static Feature kTracker;
    public static int GENERAL_TRACKER = 0;

    public enum TrackerName {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public static Feature getkTracker() {
        return kTracker;
    }

    /**
     * addAccountExplicitly returns false when the account already exists, so on later launches
     * setIsSyncable is skipped but an equal Account is still returned; any exception is logged and
     * the account is returned as well.
     */
    public static Account createSyncAccount(Context context) {
        Account newAccount = new Account(ACCOUNT, ACCOUNT_TYPE);
        AccountManager accountManager =
                (AccountManager) context.getSystemService(ACCOUNT_SERVICE);
        try{
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            ContentResolver.setIsSyncable(newAccount, App.AUTHORITY, 1);
        }} catch (Exception e) {
            e.printStackTrace();
            Log.e("zzz", "bach gaye");

        }

        return newAccount;
    }

    /**
     * Reads the static mAccount, so it must run after createSyncAccount has assigned it; the
     * manual and expedited extras ask the sync framework to run this sync now rather than on its
     * own schedule.
     */
    public static void onRefreshButtonClick() {
        Bundle settingsBundle = new Bundle();
        settingsBundle.putBoolean(
                ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

        ContentResolver.requestSync(mAccount,
                App.AUTHORITY, settingsBundle);
        Log.e("zzzzzz", "reached onrefresh");

    }

    /**
     * Creates each tracker on first request and caches it in mTrackers; the method is
     * synchronized, so two threads cannot both build a tracker for the same ID. APP_TRACKER is
     * built from PROPERTY_ID and GLOBAL_TRACKER from the global_tracker XML config.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
            Tracker t = null;

            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);

            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);

            }

            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        DBHelper helper = new DBHelper(this, "aasaanjobsnew.sqlite");
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        DaoMaster.createAllTables(daoMaster.getDatabase(), true);
        daoSession = daoMaster.newSession();

        SharedPreferenceUtil.initialiseSharedPreference(getApplicationContext());
        // mAccount is assigned before startSyncService, which reads it through
        // onRefreshButtonClick.
        mAccount = createSyncAccount(this);
        startSyncService();

        Feature.enableDebug(true);
        Feature.setErrorDebug(true);
        HashMap<String, Object> datamap = new HashMap<String, Object>();
        datamap.put("kochava_app_id", "YOUR_KOCHAVA_APP_ID");    // Required App Guid from the Kochava dashboard
        kTracker = new Feature(this,datamap);
    }

    private void startSyncService() {

        App.onRefreshButtonClick();


    }




}
