/*
 * Holds one region bucket: a key and its docCount. Gson reads them from JSON under "key" and
 * "doc_count", and Parceler carries them across Parcels.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RegionsBucketDO {
  @SerializedName("doc_count")
  @Expose
  public Double docCount;
  @SerializedName("key")
  @Expose
  public String key;
}
