/*
 * Gson-mapped holder of a nested final_agg object and a doc_count number, made parcelable through
 * the @Parcel annotation.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FresherJobsDO {
    @SerializedName("final_agg")
    @Expose
    public FreshersFinalAggDO finalAggDO;
    @SerializedName("doc_count")
    @Expose
    public Double docCount;
}
