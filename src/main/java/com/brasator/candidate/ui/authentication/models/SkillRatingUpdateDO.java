/*
 * Wraps a list of SkillUpdateDO entries as a request body that Gson writes under the skill_ratings
 * key.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillRatingUpdateDO {
    @SerializedName("skill_ratings")
    @Expose
    private List<SkillUpdateDO> skillUpdateDOs;

    /**
     * The list reference is kept as given, so later changes the caller makes to that list show up
     * in this object.
     */
    public SkillRatingUpdateDO(List<SkillUpdateDO> skillUpdateDOs) {
        this.skillUpdateDOs = skillUpdateDOs;
    }

    public List<SkillUpdateDO> getSkillUpdateDOs() {
        return skillUpdateDOs;
    }

    public void setSkillUpdateDOs(List<SkillUpdateDO> skillUpdateDOs) {
        this.skillUpdateDOs = skillUpdateDOs;
    }
}
