/*
 * Gson model of the nearby-slots filter's centre and radius. All three values stay strings, passed
 * to and from JSON as text.
 */
package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point and a range ("50km") of the nearby-slots filter.
 */
public class DistanceDO {

    /**
     * Latitude is kept as text under the JSON key "lat", and the setter does not validate it.
     */
    @Expose
    @SerializedName("lat")
    String lat;

    @Expose
    @SerializedName("lon")
    String lon;

    /**
     * The range keeps its unit inside the string, as in "50km", so no numeric conversion happens
     * here.
     */
    @Expose
    @SerializedName("range")
    String range;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
