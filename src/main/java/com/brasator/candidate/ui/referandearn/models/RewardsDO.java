/*
 * Carries reward data: a list of joining entries and a single qualified-lead amount, both
 * nullable.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsDO {

    /**
     * This stays null when "joining" is absent or null in the JSON, so callers must check for null
     * before iterating.
     */
    @SerializedName("joining")
    @Expose
    public List<JoiningDO> joining = null;
    @SerializedName("qualified_lead")
    @Expose
    public Long qualifiedLead;

    public List<JoiningDO> getJoining() {
        return joining;
    }

    public void setJoining(List<JoiningDO> joining) {
        this.joining = joining;
    }

    public Long getQualifiedLead() {
        return qualifiedLead;
    }

    public void setQualifiedLead(Long qualifiedLead) {
        this.qualifiedLead = qualifiedLead;
    }

}
