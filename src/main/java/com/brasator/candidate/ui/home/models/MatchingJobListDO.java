/*
 * A paged list of MatchingJobDO items from BaseListDO, with two extra blocks read by Gson:
 * "suggest" and "aggregations". Because it implements three data interfaces, one parsed response
 * can be handed to any screen that expects one of them.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchingJobListDO extends BaseListDO<MatchingJobDO> implements JobDetailsData, HomeData, MatchingJobsData{

    @Expose
    @SerializedName("suggest")
    private SuggestDO suggestDO;
    @Expose
    @SerializedName("aggregations")
    private AggregationsDO aggregations;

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
