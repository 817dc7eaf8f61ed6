/*
 * Gson model for an aggregation result that maps the JSON buckets array onto a list of
 * AggregationDetailDO entries, with plain accessors and no checks.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalAggregation {

    @Expose
    @SerializedName("buckets")
    private List<AggregationDetailDO> buckets;

    public List<AggregationDetailDO> getBuckets() {
        return buckets;
    }

    public void setBuckets(List<AggregationDetailDO> buckets) {
        this.buckets = buckets;
    }

}
