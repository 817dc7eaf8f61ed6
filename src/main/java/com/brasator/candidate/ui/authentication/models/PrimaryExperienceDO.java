/*
 * Holds one experience entry: a duration, a functional area object, that area's id and the entry's
 * own id. Gson binds these from snake_case JSON keys, and the class is marked for Parceler so
 * PrimaryExperienceDO$$Parcelable can carry it. The fields are package-private so that wrapper, in
 * the same package, reads and writes them directly.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PrimaryExperienceDO {

    @Expose
    @SerializedName("duration")
    Double duration;
    @Expose
    @SerializedName("functional_area")
    CandidateFunctionalAreaDO functionalArea;
    @SerializedName("functional_area_id")
    Long functionalAreaId;
    /**
     * id is a Double, and the wrapper writes it with writeDouble behind a null marker.
     */
    @Expose
    @SerializedName("id")
    Double id;

    public CandidateFunctionalAreaDO getFunctionalArea() {
        return functionalArea;
    }

    public void setFunctionalArea(CandidateFunctionalAreaDO functionalArea) {
        this.functionalArea = functionalArea;
    }

    public Long getFunctionalAreaId() {
        return functionalAreaId;
    }

    public void setFunctionalAreaId(Long functionalAreaId) {
        this.functionalAreaId = functionalAreaId;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }
}
