/*
 * Maps four employment-type codes to display labels from string resources, and maps a label back
 * to its code. Both directions read one static sorted map that init fills, and every caller shares
 * that map. init must run once with a non-null Context before any lookup. Until then getEmployment
 * returns null for every code and getEmploymentKey returns "".
 */
package com.brasator.candidate.ui.profile.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brasator.candidate.R;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import timber.log.Timber;

public class EmploymentTypeUtil {

    public static final String PT = "PT";
    public static final String FT = "FT";
    public static final String WH = "WH";
    public static final String IS = "IS";
    /**
     * Sorted by code, so getEmploymentKey walks the entries in the order FT, IS, PT, WH.
     */
    private static final NavigableMap<String,String> suffixes = new TreeMap<>();

    // private Constructor since this is a helper class
    private EmploymentTypeUtil(Context context) {
        init(context);
    }

    public static void init(@Nullable Context context) {
        if(context == null) {
            Timber.e("Context is null, cannot init EmploymentTypeUtil.");
            return;
        }

        // Only the first call that gets a Context fills the map. Later calls keep those labels,
        // even if they pass a Context with another locale.
        if(suffixes.isEmpty()) {
            suffixes.put(FT, context.getString(R.string.full_time));
            suffixes.put(PT, context.getString(R.string.part_time));
            suffixes.put(WH, context.getString(R.string.work_from_home));
            suffixes.put(IS, context.getString(R.string.internship));
        }
    }

    public static String getEmploymentType(String employmentType) {
        return getEmployment(employmentType);
    }

    /**
     * Returns a new array each call, in the fixed order PT, FT, WH, IS rather than the map's
     * sorted order.
     */
    public static String[] getEmploymentTypeKeys() {
        return new String[]{PT, FT, WH, IS};
    }

    /**
     * TreeMap.get throws on a null key, so a null code falls into the catch and yields "". An
     * unknown code such as "XX" yields null.
     */
    public static String getEmployment(String employmentType) {
        try {
            return suffixes.get(employmentType);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getEmploymentKey(String value) {
        // containsValue needs an exact match, so only a label equal to a stored one reaches the
        // case-insensitive loop.
        if(value != null && suffixes.containsValue(value)) {
            for (Map.Entry<String,String> entry : suffixes.entrySet()) {
                if(entry.getValue().equalsIgnoreCase(value)) {
                    return entry.getKey();
                }
            }
        }
        return "";
    }
}
