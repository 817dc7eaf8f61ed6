/*
 * Gson-mapped holder of a final_agg object of buckets and a doc_count number, parcelable through
 * @Parcel.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FreshnessDO {

    @SerializedName("final_agg")
    @Expose
    public FreshnessFinalAggDO finalAggDO;
    @SerializedName("doc_count")
    @Expose
    public Double docCount;
}
