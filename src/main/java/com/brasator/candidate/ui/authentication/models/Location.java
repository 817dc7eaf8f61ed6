/*
 * Holds a latitude and a longitude as boxed Doubles, so either can be null. PlaceDO$$Parcelable
 * reads and writes these package-private fields directly and writes a -1 marker for a null
 * coordinate.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A latitude and longitude pair.
 */
@Parcel
public class Location {

    @Expose
    @SerializedName("lat")
    Double lat;

    @Expose
    @SerializedName("lng")
    Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
