/*
 * Groups one day's interview slices as a date string plus a map from slice text, such as
 * 09:00-10:00, to slot id. equals matches slots by date, which is what lets InterviewSlotList
 * merge same-day entries. compareTo orders days by the date parsed with DateUtil's day format, and
 * getInterviewSliceObjects expands the map into InterviewSlice objects sorted by start time.
 */
package com.brasator.candidate.ui.applications.models;

import android.support.annotation.NonNull;

import com.brasator.candidate.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Generic api for displaying an interview slot
 */
public class InterviewSlot implements Comparable<InterviewSlot> {
    private String date;
    private HashMap<String, String> slices;
    private boolean selected;

    public HashMap<String, String> getSlices() {
        return slices;
    }

    public void setSlices(HashMap<String, String> slices) {
        this.slices = slices;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Two slots whose dates are both non-null are equal when the date strings match exactly,
     * whatever their slices; if either date is null, only the same instance counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        InterviewSlot slot = (InterviewSlot) o;
        if (slot.getDate() != null && date != null)
            return slot.getDate().equals(date);

        return super.equals(o);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * slices must be non-null. Each entry becomes an InterviewSlice that carries this slot's date.
     * A HashMap has no set iteration order, so the sort below is what fixes the order.
     */
    public List<Object> getInterviewSliceObjects() {
        Iterator<Map.Entry<String, String>> iterator = slices.entrySet().iterator();
        List<InterviewSlice> slices = new ArrayList<>();

        Map.Entry<String, String> pair;
        while (iterator.hasNext()) {
            pair = iterator.next();
            slices.add(new InterviewSlice(pair.getKey(), getSliceDisplay(pair.getKey()), pair.getValue(), date));
        }

        Collections.sort(slices);


        // Copies the sorted slices into a new List<Object> in the same order.
        return new ArrayList<Object>(slices);
    }

    /**
     * Splits slice at the hyphen, parses both halves with the short time format, reformats them
     * with the pretty time format, and joins them as start - end. A slice without a hyphen throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getSliceDisplay(String slice) {
        Date date_start = DateUtil.formatDate(slice.split("-")[0],DateUtil.SHORT_TIME_FORMAT);
        Date date_end = DateUtil.formatDate(slice.split("-")[1],DateUtil.SHORT_TIME_FORMAT);

        String start = DateUtil.dateToString(date_start, DateUtil.PRETTY_TIME_FORMAT);
        String end = DateUtil.dateToString(date_end, DateUtil.PRETTY_TIME_FORMAT);

        return String.format(Locale.ENGLISH, "%s - %s", start, end);
    }

    @Override
    public int compareTo(@NonNull InterviewSlot another) {
        return getDateObject().compareTo(another.getDateObject());
    }

    /**
     * Parses the date string on every call; no parsed value is cached.
     */
    public Date getDateObject() {
        return DateUtil.formatDate(date,DateUtil.DATE_DAY_FORMAT);
    }
}
