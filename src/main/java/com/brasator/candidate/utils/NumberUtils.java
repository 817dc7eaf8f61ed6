/*
 * Shortens numbers with K, M, B or T suffixes and draws small random integers by rejection from 0
 * to 9.
 */
package com.brasator.candidate.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtils {

    public static String formatValue(final double value) {
        NumberFormat newFormat = new DecimalFormat("#,###.#");
        // The cast applies before the division. 12345 has log10 4.09, giving 4 / 3 = 1, so 12.345
        // formats as 12.3K. Being longer than 4 characters, that is cut to 12K.
        int digitGroups = (int) StrictMath.log10(value) / 3;
        // Suffix is a blank, K, M, B or T depending on the digit group.
        String formatted = newFormat.format(value / Math.pow(10, 3 * digitGroups)) + " KMBT".charAt(digitGroups);
        return formatted.length() > 4 ? formatted.replaceAll("\\.[0-9]+", "") : formatted;
    }

    public static int randomValue(int max) {
        int value;
        do {
            // Values above max are redrawn, so for max from 0 to 9 each value from 0 to max is
            // equally likely.
            value = (int) (Math.random() * 10);
        } while (value > max);
        return value;
    }

    public static int randomValue(int min, int max) {
        int value;
        do {
            value = (int) (Math.random() * 10);
            System.err.println("\nRandom value generated : " + value);
        } while (value > max || value < min);
        System.err.println("\nRandom value selected : " + value);
        return value;
    }
}
