/*
 * Gson model for the final stage of an education aggregation: two count statistics and the list of
 * EducationBucketDO buckets, parceled through EducationBucketConverter.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class EducationFinalAggDO {

    @SerializedName("sum_other_doc_count")
    @Expose
    public Double sumOtherDocCount;

    @SerializedName("doc_count_error_upper_bound")
    @Expose
    public Double docCountErrorUpperBound;

    /**
     * Stays null when the JSON omits buckets or no value is assigned.
     */
    @SerializedName("buckets")
    @Expose
    @ParcelPropertyConverter(EducationBucketConverter.class)
    public List<EducationBucketDO> buckets = null;
}
