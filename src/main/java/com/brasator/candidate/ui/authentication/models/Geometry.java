/*
 * Wraps the "location" object of a place result in a single field; the Location inside holds the
 * latitude and longitude, and either of those may be null.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The geometry of a place result: its location.
 */
public class Geometry {

    @Expose
    @SerializedName("location")
    public Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
