/*
 * Gson model for an education aggregation result: a total doc_count and the nested final_agg with
 * its buckets, also parcelable.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EducationDO {

    @SerializedName("doc_count")
    @Expose
    public Double docCount;

    @SerializedName("final_agg")
    @Expose
    public EducationFinalAggDO finalAggDO;
}
