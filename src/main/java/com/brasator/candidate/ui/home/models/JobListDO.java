/*
 * Extends BaseListDO<JobDO> with two more JSON sections that Gson fills, aggregations and suggest.
 * As both a JobDetailsData and a HomeData, one instance can be passed wherever either type is
 * expected.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.ui.home.views.HomeData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobListDO extends BaseListDO<JobDO> implements JobDetailsData, HomeData {
    @Expose
    @SerializedName("aggregations")
    public AggregationsDO aggregations;
    @Expose
    @SerializedName("suggest")
    public SuggestDO suggestDO;

    public AggregationsDO getAggregations() {
        return aggregations;
    }

    public void setAggregations(AggregationsDO aggregations) {
        this.aggregations = aggregations;
    }

    public SuggestDO getSuggestDO() {
        return suggestDO;
    }

    public void setSuggestDO(SuggestDO suggestDO) {
        this.suggestDO = suggestDO;
    }
}
