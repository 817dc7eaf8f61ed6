/*
 * Prints messages to standard output prefixed with a fixed tag.
 */
package com.brasator.candidate.domain.utils;

public class LoggerUtil {

    private static final String TAG = "JobLogger: ";

    public static void info(String msg) {
        System.out.println(TAG + msg);
    }

}
