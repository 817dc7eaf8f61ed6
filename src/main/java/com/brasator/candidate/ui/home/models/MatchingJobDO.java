/*
 * A job that also carries a score read from the JSON key "_score", built from a JobSourceDO.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.ScoreDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchingJobDO extends JobDO {

    @Expose
    @SerializedName("_score")
    public ScoreDO scoreDO;

    /**
     * Keeps any source already set on the inherited field, otherwise stores the given one, and
     * then copies id from the given source.
     */
    public MatchingJobDO(JobSourceDO source) {
        if (this.source == null) {
            this.source = source;
        }

        if (this.source != null) {
            this.id = source.id;
        }
    }

    public ScoreDO getScoreDO() {
        return scoreDO;
    }

    public void setScoreDO(ScoreDO scoreDO) {
        this.scoreDO = scoreDO;
    }

    /**
     * Returns this, so that the flag can be set inline while building a list.
     */
    public MatchingJobDO highlightView(boolean highlight) {
        this.highlightView = highlight;
        return this;
    }
}
