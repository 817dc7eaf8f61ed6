/*
 * Carries a pair of Date bounds that Gson maps from the JSON keys "lower" and "upper", passed
 * between Android components through Parceler.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import org.parceler.Parcel;

/**
 * A time range (an interview's or a slot's), lower and upper bound.
 */
@Parcel
public class DurationDO {

    /**
     * Either bound stays null when the JSON omits it.
     */
    @Expose
    @SerializedName("lower")
    Date lower;

    @Expose
    @SerializedName("upper")
    Date upper;

    public DurationDO() {
    }

    public Date getLower() {
        return lower;
    }

    public void setLower(Date lower) {
        this.lower = lower;
    }

    public Date getUpper() {
        return upper;
    }

    public void setUpper(Date upper) {
        this.upper = upper;
    }
}
