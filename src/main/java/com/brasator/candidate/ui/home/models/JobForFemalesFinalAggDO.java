/*
 * Holds a nullable count read by Gson from JSON key doc_count, and parcelable via Parceler.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobForFemalesFinalAggDO {
    @Expose
    @SerializedName("doc_count")
    public Double docCount;

}
