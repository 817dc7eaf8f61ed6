package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bucket of a search aggregation: its key and how many records fall in it.
 */
public class AggregationDetailDO {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("doc_count")
    private Long docCount;

    public String getKey() {
        return key;
    }

    public Long getDocCount() {
        return docCount;
    }
}
