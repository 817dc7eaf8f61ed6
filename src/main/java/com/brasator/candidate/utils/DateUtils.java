package com.brasator.candidate.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers that work on date texts in a given pattern (the server's form is
 * "yyyy-MM-dd'T'HH:mm:ss").
 */
public class DateUtils {

    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    /**
     * The date text re-written from one pattern to another, or "" when it cannot be read.
     */
    public static String getFormattedDateTime(String date, String fromFormat, String toFormat) {
        Date parsed = stringtoDate(date, fromFormat);
        return parsed == null ? "" : dateToString(parsed, toFormat);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /**
     * The date the text gives in the pattern, or null when it has none.
     */
    public static Date stringtoDate(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrDate(String format) {
        return dateToString(new Date(), format);
    }

    /**
     * The day that many days after today, in the pattern.
     */
    public static String nextDay(int days, String format) {
        return dateToString(nextDay(new Date(), days), format);
    }

    public static Date nextDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * Now, in the server's form.
     */
    public static String getNow() {
        return getCurrDate(SERVER_FORMAT);
    }

    /**
     * Today, as yyyy-MM-dd.
     */
    public static String currentDay() {
        return getCurrDate(DAY_FORMAT);
    }

    public static boolean isToday(long time) {
        return currentDay().equals(dateToString(new Date(time), DAY_FORMAT));
    }

    /**
     * Whole hours from the first to the second time (both in the server's form), 0 when either
     * cannot be read.
     */
    public static long timeDifferenceInHours(String from, String to) {
        Date start = stringtoDate(from, SERVER_FORMAT);
        Date end = stringtoDate(to, SERVER_FORMAT);
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / (60 * 60 * 1000);
    }

    /**
     * A wallet transaction's time (server form) as e.g. "05 Mar 2019, 04:30 PM".
     */
    public static String formatTransactionDate(String created) {
        return getFormattedDateTime(created, SERVER_FORMAT, "dd MMM yyyy, hh:mm a");
    }
}
