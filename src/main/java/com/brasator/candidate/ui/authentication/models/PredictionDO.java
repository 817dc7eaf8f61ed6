/*
 * Holds one suggestion's display text and its place id, with getters and setters. This class and
 * PlaceDO both read the same "place_id" JSON key.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place suggestion for a typed query: its text and place id.
 */
public class PredictionDO {

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("place_id")
    public String placeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
