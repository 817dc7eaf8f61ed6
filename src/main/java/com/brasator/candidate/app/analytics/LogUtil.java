/*
 * Writes analytics debug output to the Android log at error level, through static methods that all
 * share one tag. The map-based property and profile dumps print only keys and mask the values. The
 * JSON variants print the whole object text.
 */
package com.brasator.candidate.app.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogUtil {

    /**
     * Because the tag is static, the constructor and setTAG overwrite the single tag that every
     * caller uses. It stays null until one of them runs.
     */
    public static String TAG;

    public LogUtil(String TAG) {
        this.TAG = TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public static void event(String event) {
        String finalMessage = "Analytics Event >>> " + event;
        Log.e(TAG, finalMessage);
    }

    public static void properties(HashMap<String, Object> allProperties) {
        Log.e(TAG, "Properties >>>>>>>>>>>>>>");

        for (Map.Entry<String, Object> entry : allProperties.entrySet()) {
            logEntry(entry);
        }
    }

    public static void logEntry(Map.Entry<String, Object> entry) {
        String finalMessage = entry.getKey() + "  :  {Redacted}";
        Log.e(TAG, finalMessage);
    }

    public static void profile(HashMap<String, Object> allProperties) {
        Log.e(TAG, "Analytics User Profile >>>>>>>>>>>>>>");


        for (Map.Entry<String, Object> entry : allProperties.entrySet()) {
            logEntry(entry);
        }
    }

    /**
     * Uses the event name itself as the log tag, not TAG.
     */
    public static void dump(String eventname, String data) {
        Log.e(eventname, ">> Failed to send Analytics Event.");
        Log.e(eventname, data);
    }

    /**
     * Logs the complete toString of the object, values included.
     */
    public static void properties(JSONObject defaultProperties) {
        Log.e(TAG, "Analytics Event Properties >>>");
        Log.e(TAG, defaultProperties.toString());

    }

    public static void profile(JSONObject defaultProperties) {
        Log.e(TAG, "Analytics User Profile >>>");
        Log.e(TAG, defaultProperties.toString());
    }

    public static void log(String data) {
        Log.e(TAG, "Log: Data :: " + data);
    }

}
