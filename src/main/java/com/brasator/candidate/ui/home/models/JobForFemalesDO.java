/*
 * A Gson-mapped aggregation bucket whose fields come from the JSON keys final_agg and doc_count,
 * made parcelable by Parceler.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobForFemalesDO {
    @Expose
    @SerializedName("final_agg")
    public JobForFemalesFinalAggDO finalAggDO;

    @Expose
    @SerializedName("doc_count")
    public Double docCount;
}
