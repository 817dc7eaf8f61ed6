/*
 * Holds a nullable doc_count and a nested final_agg object, both mapped by Gson and parcelled
 * through JobForMalesDO$$Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobForMalesDO {
    @Expose
    @SerializedName("doc_count")
    public Double docCount;
    @Expose
    @SerializedName("final_agg")
    public JobForMalesFinalAggDO finalAgg;

}
