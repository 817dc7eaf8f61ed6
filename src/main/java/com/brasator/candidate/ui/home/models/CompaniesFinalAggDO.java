/*
 * Holds a JSON aggregation result: two Double counters and a list of CompaniesBucketDO buckets,
 * all filled by Gson.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class CompaniesFinalAggDO {
    @SerializedName("doc_count_error_upper_bound")
    @Expose
    public Double docCountErrorUpperBound;
    @SerializedName("sum_other_doc_count")
    @Expose
    public Double sumOtherDocCount;
    @SerializedName("buckets")
    @Expose
    @ParcelPropertyConverter(CompanyBucketConverter.class)
    public List<CompaniesBucketDO> bucketDOs = null;

}
