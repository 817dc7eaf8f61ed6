/*
 * Represents one time range within an interview day: its raw slice text, a display form, the slot
 * id behind it, the day, and a selected flag. compareTo and compare both order slices by start
 * time, which is the part of slice before the first hyphen, parsed with DateUtil's short time
 * format.
 */
package com.brasator.candidate.ui.applications.models;

import android.support.annotation.NonNull;

import com.brasator.candidate.utils.DateUtil;

import java.util.Comparator;
import java.util.Date;

public class InterviewSlice implements Comparable<InterviewSlice>, Comparator<InterviewSlice> {
    private String slice;
    private String sliceDisplay; //for UI
    private String slotId;
    private boolean selected;
    private String date;

    public InterviewSlice() {}

    public InterviewSlice(String slice, String sliceDisplay, String slotId, String date) {
        this.slice = slice;
        this.sliceDisplay = sliceDisplay;
        this.slotId = slotId;
        this.date = date;
    }

    public String getSliceDisplay() {
        return sliceDisplay;
    }

    public void setSliceDisplay(String sliceDisplay) {
        this.sliceDisplay = sliceDisplay;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int compareTo(@NonNull InterviewSlice another) {
        // Only the start time counts, so 09:00-10:00 and 09:00-09:30 compare as equal.
        Date date = DateUtil.formatDate(getSlice().split("-")[0],DateUtil.SHORT_TIME_FORMAT);
        Date date2 = DateUtil.formatDate(another.getSlice().split("-")[0],DateUtil.SHORT_TIME_FORMAT);
        return date.compareTo(date2);
    }

    public String getSlice() {
        return slice;
    }

    public void setSlice(String slice) {
        this.slice = slice;
    }

    /**
     * Gives the same ordering as compareTo, exposed as a Comparator so an instance can be passed
     * to sort calls; the instance's own fields play no part.
     */
    @Override
    public int compare(InterviewSlice o1, InterviewSlice o2) {
        return DateUtil.formatDate(o1.getSlice().split("-")[0],DateUtil.SHORT_TIME_FORMAT)
                .compareTo(
                        DateUtil.formatDate(o2.getSlice().split("-")[0],DateUtil.SHORT_TIME_FORMAT));
    }
}
