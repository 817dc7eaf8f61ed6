/*
 * Top-level salary aggregation that Gson maps from final_agg and doc_count and that is parcelled
 * through SalariesDO$$Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SalariesDO {

    @SerializedName("final_agg")
    @Expose
    public SalariesFinalAggDO finalAggDO;
    @SerializedName("doc_count")
    @Expose
    public Integer docCount;

}
