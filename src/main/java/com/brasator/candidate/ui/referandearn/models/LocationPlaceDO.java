/*
 * Wraps a short location under the JSON key place. Its package-private field is set directly by
 * LocationPlaceDO$$Parcelable during Parcel reads.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LocationPlaceDO {
  @SerializedName("place")
  @Expose
  ShortLocationDO place;

  public ShortLocationDO getPlace() {
    return place;
  }

  public void setPlace(ShortLocationDO place) {
    this.place = place;
  }
}
