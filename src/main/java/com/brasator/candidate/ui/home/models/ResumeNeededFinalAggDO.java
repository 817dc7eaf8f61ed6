/*
 * Holds a single doc_count value, mapped by Gson and parceled by Parceler.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ResumeNeededFinalAggDO {
  @SerializedName("doc_count")
  @Expose
  public Double docCount;
}
