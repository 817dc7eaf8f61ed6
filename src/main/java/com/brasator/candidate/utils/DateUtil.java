/*
 * Formats, parses and compares date strings for display, and for checks such as age or whether a
 * day is today. Most helpers share one static SimpleDateFormat and call applyPattern on it just
 * before they parse or format. Each call therefore sets its own pattern, and the formatter keeps
 * whichever pattern the last call applied. A failed parse comes back as null from parse, and a
 * failed format comes back as an empty string. Day checks first cut the current instant down to
 * midnight by formatting it and reparsing it in yyyy-MM-dd.
 */
package com.brasator.candidate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.brasator.candidate.R;
import com.brasator.candidate.app.ConstantsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String SHORT_TIME_FORMAT = "HH:mm";

    public static final String PRETTY_TIME_FORMAT = "hh:mm a";

    public static final String TIME_FROM_FORMAT = "kk:mm:ss";

    public static final String DATE_DAY_FORMAT = "yyyy-MM-dd";

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String PRETTY_DATE_FORMAT = "EEE, dd MMM";

    private static final String PRETTY_INTERVIEW_MONTH_FORMAT = "dd MMM yyyy";

    public static final String PRETTY_SHORT_DATE = "dd MM";

    public static final String PRETTY_MONTH_FORMAT = "MMM yyyy";

    private static final String TODAY_TAG = "Today";

    private static final SimpleDateFormat sdf = new SimpleDateFormat(DATE_DAY_FORMAT, ConstantsKt.getLocaleConst());

    private static final String COMMA_SEPERATOR = ",";

    private static final String SPACE_SEPERATOR = " ";

    public static String CURRENT_DATE = "2015-02-06";

    public static String getTodayDate() {
        // The pattern is set here because format() uses whatever pattern the shared formatter
        // currently holds.
        sdf.applyPattern(FORMAT_DATE_TIME);
        return format(new Date());
    }

    /**
     * Any exception during formatting is logged and becomes an empty string, including the one a
     * null date from a failed parse causes.
     */
    private static String format(Date date) {
        try {
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, ConstantsKt.getLocaleConst()).format(java.util.Calendar.getInstance().getTime());
    }

    /**
     * Both sides use the yyyy/MM/dd HH:mm:ss pattern, so date1 must be in that form; if date1
     * cannot be parsed, dateEarlier is null and the subtraction throws. Long division truncates
     * toward zero, so a time 90 minutes ago gives 1 and a time 90 minutes ahead gives -1.
     */
    public static long getTimeDifference(String date1) {
        Date current_date = formatDate(getCurrentTime(), "yyyy/MM/dd HH:mm:ss");
        Date dateEarlier = formatDate(date1, "yyyy/MM/dd HH:mm:ss");
        return ((current_date.getTime() - dateEarlier.getTime()) / (3600 * 1000)); // returns the difference in hours

    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", ConstantsKt.getLocaleConst()).format(java.util.Calendar.getInstance().getTime());
    }

    /**
     * Leaves the shared formatter set to fromFormat and returns null when s does not match it.
     */
    public static Date formatDate(String s, String fromFormat) {
        sdf.applyPattern(fromFormat);
        return parse(s);
    }

    /**
     * Returns null instead of throwing, and logs the unparsed text under the tag "date".
     */
    private static Date parse(String datePattern) {
        Date parse = null;
        try {
            parse = sdf.parse(datePattern);
        } catch (ParseException e) {
            Log.d("date", datePattern);
            e.printStackTrace();
        }
        return parse;
    }

    /**
     * Both sides are midnight values, so the check works by calendar day. Today itself gives false
     * because before is strict, and an unparseable date throws.
     */
    public static boolean isBeforeToday(String date) {
        Date today = formatDate(new Date(), DATE_DAY_FORMAT);
        Date candidate = formatDate(date, DATE_DAY_FORMAT);
        return candidate.before(today);
    }

    /**
     * Formatting and then reparsing with the same pattern drops every field the pattern lacks;
     * with yyyy-MM-dd, a 15:42 instant comes back as 00:00 of the same day.
     */
    public static Date formatDate(Date date, String toFormat) {
        sdf.applyPattern(toFormat);
        String formattedDate = format(date);
        return parse(formattedDate);
    }

    /**
     * Unlike format(), this method does not catch exceptions.
     */
    public static String getTime(Date date, String toFormat) {
        sdf.applyPattern(toFormat);
        return sdf.format(date);
    }

    /**
     * Gives "Today," for the current day; otherwise the yyyy-MM-dd input is shown as EEE, dd MMM
     * with a trailing space. Input that cannot be parsed already throws in isDateToday.
     */
    public static String beautifyDate(String inputDate) {
        String date;
        if (isDateToday(inputDate)) {
            date = TODAY_TAG + COMMA_SEPERATOR;
        } else {
            date = parseDate(inputDate, DATE_DAY_FORMAT, PRETTY_DATE_FORMAT) + SPACE_SEPERATOR;
        }
        return date;
    }

    public static boolean isDateToday(String date) {
        Date today = formatDate(new Date(), DATE_DAY_FORMAT);
        Date candidate = formatDate(date, DATE_DAY_FORMAT);
        return candidate.equals(today);
    }

    /**
     * The pattern is swapped between the two steps, so their order matters. A failed parse yields
     * null, which format() turns into an empty string.
     */
    public static String parseDate(String date, String fromFormat, String toFormat) {
        sdf.applyPattern(fromFormat);
        Date parsedDate = parse(date);
        sdf.applyPattern(toFormat);
        return format(parsedDate);
    }

    public static String beautifyMonth(String inputDate) {
        return parseDate(inputDate, DATE_DAY_FORMAT, PRETTY_MONTH_FORMAT) + SPACE_SEPERATOR;
    }

    public static String beautifyDDMMMYYYY(String inputDate) {
        String date;
        if (isDateToday(inputDate)) {
            date = TODAY_TAG + COMMA_SEPERATOR;
        } else {
            date = parseDate(inputDate, DATE_DAY_FORMAT, PRETTY_INTERVIEW_MONTH_FORMAT) + SPACE_SEPERATOR;
        }
        return date;
    }

    /**
     * Takes the kk:mm:ss text after the "T" in each argument, renders it through beautifyTime, and
     * splits off the two-character marker at the end. Any marker other than am, ignoring case,
     * counts as PM. When both markers match, the marker appears once, after the end time: a 09:00
     * to 11:30 slot shows AM only at the end, while 09:00 to 13:00 shows AM after the start and PM
     * after the end. A null argument is caught and gives an empty string; other failures, such as
     * text with no "T", propagate.
     */
    public static String prettyConstructSlotDate(String timeFrom, String timeTo) {

        String slot = "";

        String sFrom, sTo, sFromTime = "", sToTime = "";

        try {

            sFrom = beautifyTime(timeFrom.split("T")[1]);
            sTo = beautifyTime(timeTo.split("T")[1]);

            String fStr1 = sFrom.substring(sFrom.length() - 2);
            fStr1 = fStr1.equalsIgnoreCase("am") ? "AM" : "PM";
            String tStr2 = sTo.substring(sTo.length() - 2);
            tStr2 = tStr2.equalsIgnoreCase("am") ? "AM" : "PM";

            sFromTime = sFrom.substring(0, sFrom.length() - 2);
            sToTime = sTo.substring(0, sTo.length() - 2);

            if (fStr1.equals(tStr2)) {
                sFrom = " " + sFromTime + " - ";
                sTo = sToTime + " " + tStr2;
            } else {
                sFrom = " " + sFromTime + " " + fStr1 + " - ";
                sTo = sToTime + " " + tStr2;
            }

            slot = sFrom + sTo;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return slot;
    }

    /**
     * kk reads hours 1 to 24 and hh a prints the 12-hour clock with its marker, so 14:05:00
     * becomes 02:05 followed by the PM marker.
     */
    public static String beautifyTime(String time24Format) {
        return parseDate(time24Format, TIME_FROM_FORMAT, PRETTY_TIME_FORMAT);
    }

    /**
     * Counts whole hours from toDate to now, truncated toward zero; a future toDate gives a
     * negative count.
     */
    public static long getHourDifference(Date toDate) {
        return ((Calendar.getInstance().getTime().getTime() - toDate.getTime()) / (3600 * 1000));
    }

    /**
     * The string is read as yyyy-MM-dd, which means midnight of that day, so at 09:30 today's date
     * gives 9.
     */
    public static long getHourDifference(String date) {

        Date today = Calendar.getInstance().getTime();
        Date inputDate = formatDate(date);

        return ((today.getTime() - inputDate.getTime()) / (3600 * 1000));

    }

    public static Date formatDate(String s) {
        return formatDate(s, DATE_DAY_FORMAT);
    }

    /**
     * The threshold keeps the current time of day while the birth date is parsed as midnight.
     * Someone whose fourteenth birthday is today therefore already counts once the day is past
     * midnight, because that midnight is strictly before the threshold.
     */
    public static boolean isAgeMoreThanFourteenYears(String dobString) {

        Calendar minAdultAge = Calendar.getInstance();
        minAdultAge.add(Calendar.YEAR, -14); // today minus 14 years

        Calendar dob = Calendar.getInstance();
        dob.setTime(formatDate(dobString, DATE_DAY_FORMAT));

        return dob.before(minAdultAge);
    }

    /**
     * True when inputDate is today or earlier, since the call below tests whether inputDate is
     * later than today.
     */
    public static boolean isNotAfterToday(String inputDate) {
        return !isDateAfter(getToday(), inputDate);
    }

    /**
     * Returns true only when the second argument is strictly later than the first. Both are read
     * as yyyy-MM-dd, and if either cannot be parsed, compareTo throws.
     */
    public static boolean isDateAfter(String inputDate, String startingDate) {
        sdf.applyPattern(DATE_DAY_FORMAT);
        Date date = parse(inputDate);
        Date earlyDate = parse(startingDate);
        return earlyDate.compareTo(date) > 0;
    }

    /**
     * Builds its own formatter, so the shared formatter's pattern stays unchanged.
     */
    public static String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_DAY_FORMAT, ConstantsKt.getLocaleConst());
        return sdf.format(new Date());
    }

    /**
     * These four helpers format through android.text.format.DateFormat and never touch the shared
     * formatter.
     */
    public static String getShortMonth(Date date) {
        return (String) DateFormat.format("MMM", date);
    }
    public static String getPrettyShortDate(Date date) {
        return (String) DateFormat.format("dd MMM", date);
    }
    public static String getDate(Date date) {
        return (String) DateFormat.format("dd", date);
    }
    public static String getDay(Date date) {
        return (String) DateFormat.format("EE", date);
    }

    public static int getCurrentYear() {
        Date date = new Date();
        Calendar c = Calendar.getInstance(ConstantsKt.getLocaleConst());
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static int getYear(String inputDate) {
        return getYear(inputDate, DATE_DAY_FORMAT);
    }

    public static int getYear(String inputDate, String format) {
        Date date = formatDate(inputDate, format);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    public static int getMonth(String inputDate, String inFormat) {
        // Calendar.MONTH is zero-based, so January gives 0.
        return getCalendar(inputDate, inFormat).get(Calendar.MONTH);
    }

    /**
     * A failed parse gives a null date and setTime then throws, so getMonth and
     * convertStringToString fail on input that does not match inFormat.
     */
    private static Calendar getCalendar(String inputDate, String inFormat) {
        Date date = formatDate(inputDate, inFormat);
        Calendar c = Calendar.getInstance(ConstantsKt.getLocaleConst());
        c.setTime(date);
        return c;
    }

    public static String convertStringToString(String dateinSpecifyFormat, String inputFormat, String outputFormat) {
        Date inputDate = getCalendar(dateinSpecifyFormat, inputFormat).getTime();
        return dateToString(inputDate, outputFormat);
    }

    /**
     * Builds its own formatter, independent of the shared one; any formatting error gives an empty
     * string.
     */
    public static String dateToString(Date oldFormat, String output) {
        String str = "";
        SimpleDateFormat sdf = new SimpleDateFormat(output, ConstantsKt.getLocaleConst());
        try {
            str = sdf.format(oldFormat);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    /**
     * Sorts a minute count into a short label and rounds the number down. A boundary value goes to
     * the earlier branch, so 60 gives "1 hr". 150 gives "2 hr" and 3000 gives "2 d"; anything over
     * 7 days up to 10 days gives "10 d", and over 10 up to 14 days gives "2 w". Negative counts
     * and anything past 20160 minutes match no branch and give an empty string.
     */
    @SuppressLint("DefaultLocale")
    public static String convertMinutesToResponseTime(double minutes) {

        double durationValue = -1;
        String durationType = "";

        if (0 <= minutes && minutes <= 60) {
            durationValue = 1;
            durationType = "hr";

        } else if (60 <= minutes && minutes <= (24 * 60)) {
            durationValue = minutes / 60;
            durationType = "hr";

        } else if ((24 * 60) < minutes && minutes <= (7 * 24 * 60)) {
            durationValue = minutes / (24 * 60);
            durationType = "d";

        } else if ((7 * 24 * 60) < minutes && minutes <= (10 * 24 * 60)) {
            durationValue = 10;
            durationType = "d";

        } else if ((10 * 24 * 60) < minutes && minutes <= (14 * 24 * 60)) {
            durationValue = 2;
            durationType = "w";

        }

        // -1 marks that no range matched.
        if (durationValue == -1) {
            return "";
        } else {
            return String.format("%s %s", String.valueOf((int)Math.floor(durationValue)), durationType);
        }
    }

    /**
     * Uses the same bucketing as convertMinutesToResponseTime, but with localised units and the
     * ago string added after a space. For example, 4000 minutes gives 2 days, and 40000 minutes
     * lands in the 14 to 30 day range and gives 3 weeks (40000 / 10080, rounded down). 288000
     * minutes (200 days) gives the fixed value 6 months.
     */
    @SuppressLint("DefaultLocale")
    public static String convertMinutesToCreatedTime(Context ctx, double minutes) {

        double durationValue = -1;
        String durationType = "";

        if (0 <= minutes && minutes <= 60) {
            // 1-59 mins ago
            durationValue = 1;
            durationType = ctx.getString(R.string.hour);

        } else if (60 <= minutes && minutes <= (24 * 60)) {
            // 1-23 hours
            durationValue = minutes / 60;
            durationType = ctx.getString(R.string.hours);

        } else if ((24 * 60) < minutes && minutes <= (10 * 24 * 60)) {
            // 1-9 days
            durationValue = minutes / (24 * 60);
            durationType = ctx.getString(R.string.days);

        } else if ((10 * 24 * 60) < minutes && minutes <= (14 * 24 * 60)) {
            // a week ago
            durationValue = 1;
            durationType = ctx.getString(R.string.week);

        } else if ((14 * 24 * 60) < minutes && minutes <= (30 * 24 * 60)) {
            // 2-4 weeks ago
            durationValue = minutes / (7 * 24 * 60);
            // Weeks come from dividing by a full week in minutes, so anything over 14 days up to
            // 30 days gives 2 to 4.
            durationType = ctx.getString(R.string.weeks);

        } else if ((30 * 24 * 60) < minutes && minutes <= (60 * 24 * 60)) {
            // a months ago
            durationValue = 1;
            durationType = ctx.getString(R.string.month);

        } else if ((60 * 24 * 60) < minutes && minutes <= (180 * 24 * 60)) {
            // 2-5 month ago
            durationValue = minutes / (30 * 24 * 60);
            durationType = ctx.getString(R.string.months);

        } else if ((180 * 24 * 60) < minutes && minutes <= (365 * 24 * 60)) {
            // 6-11 month ago
            durationValue = 6;
            durationType = ctx.getString(R.string.months);

        } else if ((365 * 24 * 60) < minutes) {
            // 1-inf year ago
            durationValue = minutes / (365 * 24 * 60);
            // The year count is rounded down and always uses the year resource, even for counts
            // above 1; 1,000,000 minutes gives 1.
            durationType = ctx.getString(R.string.year);

        }

        if (durationValue == -1) {
            return "";
        } else {
            return String.format("%s %s ", String.valueOf((int) Math.floor(durationValue)), durationType) + ctx.getString(R.string.ago);
        }
    }


}
