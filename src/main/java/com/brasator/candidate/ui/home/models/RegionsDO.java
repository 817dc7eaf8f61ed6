/*
 * Holds a region aggregation result: a docCount and a nested RegionsFinalAggDO. Gson maps them
 * from "doc_count" and "final_agg", and Parceler parcels them.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RegionsDO {
  @SerializedName("doc_count")
  @Expose
  public Double docCount;
  @SerializedName("final_agg")
  @Expose
  public RegionsFinalAggDO finalAggDO;
}
