/*
 * Gson body of an interview's start and end times, under the keys "lower" and "upper".
 */
package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.SerializedName;

/**
 * The start and end ("yyyy-MM-ddTHH:mm:ss") of the interview being scheduled.
 */
public class InterviewDuration {

    @SerializedName("lower")
    private String lower;

    @SerializedName("upper")
    private String upper;

    /**
     * This constructor is the only way to set the bounds; the class has no setters.
     */
    public InterviewDuration(String lower, String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public String getLower() {
        return lower;
    }

    public String getUpper() {
        return upper;
    }
}
