/*
 * Result holding a document count and a nested final_agg object. Gson fills it from JSON, and
 * @Parcel lets its wrapper parcel both fields.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ExperiencedJobsDO {

    @SerializedName("doc_count")
    @Expose
    public Double docCount;

    @SerializedName("final_agg")
    @Expose
    public ExperiencedJobsFinalAggDO finalAggDO;

}
