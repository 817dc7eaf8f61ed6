/*
 * Holds one job location's short address, which Gson fills from "short_formatted_address". The
 * @Parcel annotation lets Parceler move it through a Parcel.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A job's place, by its short address.
 */
@Parcel
public class ShortLocationDO {
  @SerializedName("short_formatted_address")
  @Expose
  String shortFormattedAddress;

  public String getShortFormattedAddress() {
    return shortFormattedAddress;
  }
}
