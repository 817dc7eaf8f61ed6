/*
 * Holds a user's job-search settings, mapped to JSON by Gson and marked for Parceler, with
 * nullable Boolean and Integer fields so missing values stay null.
 */
package com.brasator.candidate.ui.settings.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobSearchPreferenceDO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("is_looking_for_job")
    public Boolean lookingForJob;

    @Expose
    @SerializedName("availability")
    public Integer availability;
}
