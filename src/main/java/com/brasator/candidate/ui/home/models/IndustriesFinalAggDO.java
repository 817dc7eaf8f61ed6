/*
 * Holds one industries aggregation result that Gson fills from snake_case JSON keys: two counts as
 * nullable doubles and a list of buckets. @Parcel lets the generated wrapper parcel it, and the
 * bucket list goes through IndustryBucketConverter.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class IndustriesFinalAggDO {
    
    @SerializedName("doc_count_error_upper_bound")
    @Expose
    public Double docCountErrorUpperBound;
    @SerializedName("sum_other_doc_count")
    @Expose
    public Double sumOtherDocCount;
    @SerializedName("buckets")
    @Expose
    @ParcelPropertyConverter(IndustryBucketConverter.class)
    public List<IndustriesBucketDO> bucketDOs = null;
}
