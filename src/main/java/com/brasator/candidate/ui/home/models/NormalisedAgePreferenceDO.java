/*
 * Holds a lower and an upper age bound as boxed Integers, each null when absent, mapped by Gson
 * from "lower" and "upper" and carried through a Parcel by its Parceler wrapper.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The age range a job prefers.
 */
@Parcel
public class NormalisedAgePreferenceDO {

    @Expose
    @SerializedName("lower")
    Integer lower;

    @Expose
    @SerializedName("upper")
    Integer upper;

    public NormalisedAgePreferenceDO() {
    }

    public Integer getLower() {
        return lower;
    }

    public void setLower(Integer lower) {
        this.lower = lower;
    }

    public Integer getUpper() {
        return upper;
    }

    public void setUpper(Integer upper) {
        this.upper = upper;
    }
}
