/*
 * Minimum work experience as a nullable Double, filled by Gson from "min_experience" and copied
 * across a Parcel by Parceler's wrapper.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class WorkExpRequirementsDO {

    @SerializedName("min_experience")
    @Expose
    public Double minExperience;

    public Double getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(Double minExperience) {
        this.minExperience = minExperience;
    }

}
