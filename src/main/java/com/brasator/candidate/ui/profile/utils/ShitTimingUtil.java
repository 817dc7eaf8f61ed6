/*
 * Turns shift code 1 into "Day" and 2 into "Night", and any other code into "". A null code throws
 * when the switch unboxes it.
 */
package com.brasator.candidate.ui.profile.utils;

public class ShitTimingUtil {
    private static final int DAY = 1;
    private static final int NIGHT = 2;

    public static String getShiftTiming(Integer shiftTiming) {
        switch (shiftTiming) {
            case DAY:
                return "Day";
            case NIGHT:
                return "Night";
        }
        return "";
    }
}
