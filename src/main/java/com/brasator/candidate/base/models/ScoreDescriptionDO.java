package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * How well a job matches the candidate: the total score and the id of the recommendation that gave
 * it. Parcelled through ScoreDescriptionDO$$Parcelable.
 */
@Parcel
public class ScoreDescriptionDO {

    @SerializedName("total_score")
    @Expose
    Double totalScore;

    @SerializedName("uuid")
    @Expose
    public String uuid;

    public Double getTotalScore() {
        return totalScore;
    }

    public String getUuid() {
        return uuid;
    }
}
