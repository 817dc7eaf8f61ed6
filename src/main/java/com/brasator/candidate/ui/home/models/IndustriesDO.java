/*
 * Gson-mapped holder of a final_agg object and a doc_count number, made parcelable through
 * @Parcel.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class IndustriesDO {

    @SerializedName("final_agg")
    @Expose
    public IndustriesFinalAggDO finalAggDO;
    @SerializedName("doc_count")
    @Expose
    public Double docCount;
}
