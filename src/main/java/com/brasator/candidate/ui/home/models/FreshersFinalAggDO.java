/*
 * Gson-mapped holder of one doc_count number, kept as a boxed Double so an absent value stays
 * null.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FreshersFinalAggDO {

    @SerializedName("doc_count")
    @Expose
    public Double docCount;

    public Double getDocCount() {
        return docCount;
    }

    public void setDocCount(Double docCount) {
        this.docCount = docCount;
    }
}
