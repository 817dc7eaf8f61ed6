/*
 * Carries one bucket of a search aggregation: the bucket's key string and how many documents fall
 * under it, read by Gson from "key" and "doc_count".
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One industry bucket of the search aggregations.
 */
@Parcel
public class IndustriesBucketDO {

    @Expose
    @SerializedName("key")
    String key;

    /**
     * Stays null when the count is absent.
     */
    @Expose
    @SerializedName("doc_count")
    Integer docCount;

    public IndustriesBucketDO() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }
}
