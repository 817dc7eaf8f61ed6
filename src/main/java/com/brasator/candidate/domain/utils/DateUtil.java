package com.brasator.candidate.domain.utils;

import java.util.Date;

/**
 * The date helpers of {@link com.brasator.candidate.utils.DateUtil}, with the Date forms of the
 * time helpers that the slot and interview screens call.
 */
public class DateUtil extends com.brasator.candidate.utils.DateUtil {

    /**
     * The time of day in the pretty form, e.g. "04:30 PM".
     */
    public static String beautifyTime(Date date) {
        return getTime(date, PRETTY_TIME_FORMAT);
    }

    public static String getTime(Date date) {
        return getTime(date, PRETTY_TIME_FORMAT);
    }
}
