/*
 * Hands out ids from a static counter: 0 first, then 1, 2 and so on.
 */
package com.brasator.candidate.utils;

public class GoogleApiUtil {

    private static int id = 0;

    public static int getGoogleClientId() {
        return id++;
    }
}
