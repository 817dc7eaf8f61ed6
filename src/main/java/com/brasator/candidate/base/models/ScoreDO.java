/*
 * Parcelable score model that maps the JSON description object onto a nested ScoreDescriptionDO.
 * The field has package access so its Parcel wrapper in the same package can read and set it
 * directly.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ScoreDO {

    @SerializedName("description")
    @Expose
    ScoreDescriptionDO scoreDescriptionDO;

    public ScoreDescriptionDO getScoreDescriptionDO() {
        return scoreDescriptionDO;
    }

    public void setScoreDescriptionDO(ScoreDescriptionDO scoreDescriptionDO) {
        this.scoreDescriptionDO = scoreDescriptionDO;
    }

}
