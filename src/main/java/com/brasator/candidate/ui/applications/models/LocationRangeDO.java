/*
 * Wraps one DistanceDO that Gson reads from the distance key; @Expose includes it when Gson is set
 * to require that annotation.
 */
package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRangeDO {

    @Expose
    @SerializedName("distance")
    public DistanceDO distanceDO;


    public DistanceDO getDistanceDO() {
        return distanceDO;
    }

    public void setDistanceDO(DistanceDO distanceDO) {
        this.distanceDO = distanceDO;
    }



}
