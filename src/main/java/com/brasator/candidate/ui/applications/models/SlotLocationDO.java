/*
 * Wraps a LocationRangeDO that Gson reads from a key containing dots; Gson treats the whole string
 * as one literal key, not as a nested path.
 */
package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlotLocationDO {

    @Expose
    @SerializedName("org_slot.location.place.location")
    LocationRangeDO locationRangeDO;

    public LocationRangeDO getLocationRangeDO() {
        return locationRangeDO;
    }

    public void setLocationRangeDO(LocationRangeDO locationRangeDO) {
        this.locationRangeDO = locationRangeDO;
    }
}
