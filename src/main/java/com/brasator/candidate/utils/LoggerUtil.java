/*
 * Returns a throwable's full stack trace as a string, via android.util.Log.
 */
package com.brasator.candidate.utils;

import android.util.Log;

public final class LoggerUtil {
    public static String logg(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
