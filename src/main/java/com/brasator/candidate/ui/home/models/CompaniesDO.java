/*
 * Groups a doc_count with a final_agg aggregation object. Both are nullable, filled by Gson, and
 * carried through the parcel wrapper.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CompaniesDO {
    @SerializedName("doc_count")
    @Expose
    public Double docCount;
    @SerializedName("final_agg")
    @Expose
    public CompaniesFinalAggDO finalAggDO;

}
