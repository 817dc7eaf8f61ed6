package com.brasator.candidate.ui.authentication.models;

/**
 * The "current location" row of the location list: the place found for the device's position,
 * if any.
 */
public class CurrentLocationDO {

    private String place;
    private String placeId;

    public CurrentLocationDO() {
    }

    public CurrentLocationDO(String place, String placeId) {
        this.place = place;
        this.placeId = placeId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
