/*
 * Holds one skill rating as exchanged through Gson and Parceler: the skill id, a score, the nested
 * SkillDO and the rating's own id. It also keeps a cached skillName, which setSkill fills in and
 * getSkillName prefers over the nested skill.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SkillRatingDO {

    /**
     * This field has no Gson annotations, so Gson keys it by its Java field name. setSkill
     * overwrites it with the nested skill's name.
     */
    public String skillName;
    @SerializedName("skill_id")
    Long skillId;
    @SerializedName("score")
    @Expose
    Double score;
    @SerializedName("skill")
    @Expose
    SkillDO skill;
    @SerializedName("id")
    @Expose
    Integer id;

    public SkillRatingDO() {
    }


    public SkillRatingDO(Long skillId) {
        this.skillId = skillId;
    }


    public SkillRatingDO(int id, Long skillId) {
        this.id = id;
        this.skillId = skillId;
    }

    public Long getSkillId() {
        return skillId;
    }

    public void setSkillId(Long skillId) {
        this.skillId = skillId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public SkillDO getSkill() {
        return skill;
    }

    /**
     * Returns the cached name if there is one. Otherwise it returns the nested skill's name, and
     * an empty string when both are absent.
     */
    public String getSkillName() {
        if (this.skillName != null) {
            return this.skillName;
        }

        if (skill == null) {
            return "";
        }
        return skill.getName();
    }

    public void setSkill(SkillDO skill) {
        this.skill = skill;
        // A null skill leaves any earlier skillName in place, so getSkillName can still return the
        // old name.
        if (this.skill != null) {
            this.skillName = skill.getName();
        }
    }
}
