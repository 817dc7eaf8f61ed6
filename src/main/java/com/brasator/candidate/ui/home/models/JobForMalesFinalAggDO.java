/*
 * The final_agg object inside JobForMalesDO, carrying one nullable count from JSON key doc_count.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobForMalesFinalAggDO {
    @Expose
    @SerializedName("doc_count")
    public Double docCount;

}
