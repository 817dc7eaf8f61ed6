/*
 * Holds a location's string id, its address text and a nested PlaceDO, as Gson maps them from
 * "id", "address" and "place"; LocationDO$$Parcelable carries the whole tree through a Parcel.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * An interview location: id, address and its place.
 */
@Parcel
public class LocationDO {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("address")
    String address;

    /**
     * Null when the JSON has no "place" object.
     */
    @Expose
    @SerializedName("place")
    PlaceDO place;

    public LocationDO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PlaceDO getPlace() {
        return place;
    }

    public void setPlace(PlaceDO place) {
        this.place = place;
    }
}
