/*
 * Turns salary amounts into short display text, abbreviating values with k, L and CR suffixes and
 * joining a min-max range with a monthly or annual label. The range methods round the Double
 * inputs to whole numbers, abbreviate each end through format(long), and collapse the range to one
 * value when both ends abbreviate to the same text. The variants differ in whether the period
 * label and rupee prefix come from Android string resources or from fixed English words.
 */
package com.brasator.candidate.utils;

import android.content.Context;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.OfferDO;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class SalaryUtil {

    /**
     * Compared case-insensitively against the salary type, so "M" or "m" means monthly and any
     * other non-null type is treated as annual.
     */
    private static final String MONTHLY = "M";
    /**
     * Thresholds mapped to abbreviation suffixes; floorEntry picks the largest threshold not above
     * the value, which relies on the TreeMap ordering.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(100_000L, "L");
        suffixes.put(10_000_000L, "CR");
    }

    public static String formatSalary(Context context, Double minSalary, Double maxSalary, String salaryType) {
        // Any null argument gives null rather than partial text.
        if (minSalary == null || maxSalary == null || salaryType == null) return null;

        Long min = Math.round(minSalary);
        Long max = Math.round(maxSalary);
        String minS = format(context, min);
        String maxS = format(context, max);
        String temp = MONTHLY.toLowerCase().equalsIgnoreCase(salaryType) ? context.getString(R.string.monthly) : context.getString(R.string.annually);
        // Nearby ends can abbreviate identically, e.g. 100400 and 100499 both become 1L, so one
        // value is shown instead of a range.
        if (minS.equals(maxS))
            return String.format("%s %s", minS, temp);
        else return String.format("%s - %s %s", minS, maxS, temp);
    }
    public static String getSalary(Double minSalary, Double maxSalary, String salaryType) {
        if (minSalary == null || maxSalary == null || salaryType == null) return null;

        Long min = Math.round(minSalary);
        Long max = Math.round(maxSalary);
        String minS = format(min);
        String maxS = format(max);
        String temp = MONTHLY.toLowerCase().equalsIgnoreCase(salaryType) ? "Monthly" : "Annually";
        if (minS.equals(maxS))
            return String.format("%s %s", minS, temp);
        else return String.format("%s - %s %s", minS, maxS, temp);
    }

    /**
     * Unlike the typed overload, either bound may be null: both null gives an empty string, and a
     * single bound is shown alone without a period label.
     */
    public static String getSalary(Double minSalary, Double maxSalary) {

        if(minSalary == null && maxSalary == null) {
            return "";
        }

        String minS = null;
        String maxS = null;

        if(minSalary != null) {
            Long min = Math.round(minSalary);
            minS = format(min);
        }

        if(maxSalary != null) {
            Long max = Math.round(maxSalary);
            maxS = format(max);
        }

        if(minS == null && maxS == null) {
            return "";
        } else if(minS != null && maxS == null) {
            return minS;
        } else if(minS == null) {
            return maxS;
        }

        if (minS.equals(maxS))
            return minS;
        else
            return String.format("%s - %s", minS, maxS);
    }

    public static String getSalary(Context context, Double minSalary, Double maxSalary, String salaryType) {
        return String.format("%s %s", context.getString(R.string.Rs), getSalary(minSalary, maxSalary, salaryType));
    }

    public static String format(Context context, Long salary) {
        return String.format("%s %s", context.getString(R.string.Rs), format(salary));
    }

    public static String format(Context context, String salary) {
        return String.format("%s %s", context.getString(R.string.Rs), format(salary));
    }

    /**
     * The input must parse as an int or NumberFormatException is thrown; US locale groups by
     * thousands, so "1234567" becomes "1,234,567".
     */
    public static String format(String salary) {
        int i = Integer.parseInt(salary);
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        return nf.format(i);
    }

    public static String format(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is nudged by one before the sign
        // is split off.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the threshold keeps one decimal digit: 150000 with the L entry
        // gives 150000 / 10000 = 15.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only for one-digit results with a nonzero tenth: 15 becomes 1.5L,
        // while 120 (from 12000) becomes 12k and 10 (from 100000) becomes 1L.
        boolean hasFloat = (truncated < 100) && (truncated / 10d != truncated / 10);
        return hasFloat ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public static String getSalary(OfferDO offer) {
        if(offer == null) {
            return "";
        }
        return getSalary(offer.getMinOfferedSalary(), offer.getMaxOfferedSalary());
    }
}
