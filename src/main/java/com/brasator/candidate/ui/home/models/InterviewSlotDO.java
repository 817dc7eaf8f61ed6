/*
 * Holds one interview slot filled by Gson from JSON: its interview type, a point-of-contact object
 * and a double id. @Parcel lets the generated wrapper parcel it as part of an interview.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InterviewSlotDO {

    @SerializedName("interview_type")
    @Expose
    String interviewType;

    @SerializedName("poc")
    @Expose
    PocDO poc;

    /**
     * A Double rather than a Long, so the wrapper parcels it with writeDouble.
     */
    @SerializedName("id")
    @Expose
    Double id;

    public String getInterviewType() {
        return interviewType;
    }

    public void setInterviewType(String interviewType) {
        this.interviewType = interviewType;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public PocDO getPoc() {
        return poc;
    }

    public void setPoc(PocDO poc) {
        this.poc = poc;
    }

}
