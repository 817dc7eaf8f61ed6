// Stand-in for com.kochava.android.tracker.Feature (Kochava SDK, not served by any registry).
// Analytics stand-in: events and identities are only logged.
package com.kochava.android.tracker;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends nothing: messages go to the debug log only after enableDebug(true), and setErrorDebug has
 * no effect.
 */
public class Feature {

    private static boolean debug;
    private static boolean errorDebug;

    public Feature(Context context, HashMap<String, Object> datamap) {
        log("init " + datamap);
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void setErrorDebug(boolean enable) {
        errorDebug = enable;
    }

    public void event(String eventName, String eventData) {
        log("event " + eventName + " " + eventData);
    }

    public void linkIdentity(Map<String, String> identity) {
        log("linkIdentity " + identity);
    }

    private static void log(String message) {
        if (debug) {
            Log.d("Kochava", message);
        }
    }
}
