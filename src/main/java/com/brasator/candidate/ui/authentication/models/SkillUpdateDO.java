/*
 * Pairs a skill id with a rating, both as boxed Integers, so either can be left null. No range is
 * checked here, and the skill field holds only the id, not a SkillDO.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A skill sent in a skill-ratings update.
 */
public class SkillUpdateDO {

    @Expose
    @SerializedName("skill")
    Integer skill;

    @Expose
    @SerializedName("rating")
    Integer rating;

    public Integer getSkill() {
        return skill;
    }

    public void setSkill(Integer skill) {
        this.skill = skill;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }
}
