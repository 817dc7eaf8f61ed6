/*
 * Holds one shift's start and end times as strings from the JSON keys work_start_time and
 * work_end_time; nothing here parses or compares them.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One working shift of a job ("HH:mm:ss" start and end).
 */
@Parcel
public class ShiftDO {

    /**
     * The fields are package-private so that ShiftDO$$Parcelable can set them directly.
     */
    @Expose
    @SerializedName("work_start_time")
    String workStartTime;

    @Expose
    @SerializedName("work_end_time")
    String workEndTime;

    public ShiftDO() {
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }
}
