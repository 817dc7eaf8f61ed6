/*
 * Holds a place's id, full address, short address and coordinates, with plain getters and setters.
 * The fields are package-private, and PlaceDO$$Parcelable relies on that to read and write them
 * directly.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A place as the server stores it: its place id, full and short address and coordinates.
 */
@Parcel
public class PlaceDO {

    @Expose
    @SerializedName("place_id")
    String placeId;

    @Expose
    @SerializedName("formatted_address")
    String formattedAddress;

    @Expose
    @SerializedName("short_formatted_address")
    String shortFormattedAddress;

    /**
     * May be null. PlaceDO$$Parcelable writes a -1 marker in its place and reads that back as
     * null, and each coordinate inside the location carries its own marker.
     */
    @Expose
    @SerializedName("location")
    Location location;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getShortFormattedAddress() {
        return shortFormattedAddress;
    }

    public void setShortFormattedAddress(String shortFormattedAddress) {
        this.shortFormattedAddress = shortFormattedAddress;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
