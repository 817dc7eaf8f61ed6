/*
 * Holds a doc_count and a nested ResumeNeededFinalAggDO from "final_agg", mapped by Gson and
 * parceled by Parceler.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ResumeNeedingJobsDO {
  @SerializedName("doc_count")
  @Expose
  public Double docCount;
  @SerializedName("final_agg")
  @Expose
  public ResumeNeededFinalAggDO finalAggDO;
}
