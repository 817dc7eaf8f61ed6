/*
 * Holds the buckets of a region aggregation plus two counts, mapped by Gson from "buckets",
 * "sum_other_doc_count" and "doc_count_error_upper_bound". The bucket list is parceled element by
 * element through RegionBucketConverter.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class RegionsFinalAggDO {
  @SerializedName("doc_count_error_upper_bound")
  @Expose
  public Double docCountErrorUpperBound;
  @SerializedName("sum_other_doc_count")
  @Expose
  public Double sumOtherDocCount;
  /**
   * Stays null until Gson or a parcel read fills it.
   */
  @SerializedName("buckets")
  @Expose
  @ParcelPropertyConverter(RegionBucketConverter.class)
  public List<RegionsBucketDO> bucketDOs = null;
}
