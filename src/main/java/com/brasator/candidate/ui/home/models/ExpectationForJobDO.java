/*
 * Holds a job's expectations of a candidate as Gson reads them from the JSON keys named in
 * @SerializedName, and @Parcel lets its wrapper class copy it through a Parcel. Fields are
 * package-private, so the wrapper in the same package reads and writes them directly, and the
 * getters and setters are plain pass-throughs. id and skills are @Transient and are left out of
 * the parcel, so they are null on an unwrapped copy. Scalars are boxed, so a value absent from the
 * JSON stays null, and the wrapper keeps that null with a -1 marker.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.referandearn.models.WorkExpRequirementsDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

@Parcel
public class ExpectationForJobDO {

    @SerializedName("id")
    @Transient
    Double id;

    @Expose
    @SerializedName("gender_preference")
    String genderPreference;

    @Expose
    @SerializedName("proficiency_level")
    Double proficiencyLevel;

    @Expose
    @SerializedName("min_preferred_age")
    Double minPreferredAge;

    @Expose
    @SerializedName("is_expected_salary_required")
    Boolean isExpectedSalaryRequired;

    @Expose
    @SerializedName("min_experience")
    Double minExperience;

    @Expose
    @SerializedName("max_preferred_age")
    Double maxPreferredAge;

    @SerializedName("normalised_age_preference")
    NormalisedAgePreferenceDO normalisedAgePreferenceDO;

    @SerializedName("skills")
    @Transient
    List<SkillDO> skills;

    /**
     * Parcelled by DegreeListConverter instead of the default list handling.
     */
    @SerializedName("degrees")
    @ParcelPropertyConverter(DegreeListConverter.class)
    List<DegreeDO> degreeDOs;

    /**
     * Parcelled by SpecializationConverter instead of the default list handling.
     */
    @SerializedName("specializations")
    @ParcelPropertyConverter(SpecializationConverter.class)
    List<SpecializationDO> specializationDOs;

    /**
     * Written first in the parcel, through the WorkExpRequirementsDO wrapper.
     */
    @Expose
    @SerializedName("work_exp_requirements")
    WorkExpRequirementsDO workExpRequirementsDO;

    @Expose
    @SerializedName("is_gender_pref_mandatory")
    Boolean isGenderPrefMandatory;

    @Expose
    @SerializedName("is_notice_period_required")
    Boolean isNoticePeriodRequired;

    @Expose
    @SerializedName("max_experience")
    Double maxExperience;

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public Double getProficiencyLevel() {
        return proficiencyLevel;
    }

    public void setProficiencyLevel(Double proficiencyLevel) {
        this.proficiencyLevel = proficiencyLevel;
    }

    public Double getMinPreferredAge() {
        return minPreferredAge;
    }

    public void setMinPreferredAge(Double minPreferredAge) {
        this.minPreferredAge = minPreferredAge;
    }

    /**
     * Returns a Boolean that may be null, and using it directly in a condition unboxes it and
     * throws NullPointerException. The same holds for the other Boolean getters.
     */
    public Boolean getExpectedSalaryRequired() {
        return isExpectedSalaryRequired;
    }

    public void setExpectedSalaryRequired(Boolean expectedSalaryRequired) {
        isExpectedSalaryRequired = expectedSalaryRequired;
    }

    public Boolean getGenderPrefMandatory() {
        return isGenderPrefMandatory;
    }

    public void setGenderPrefMandatory(Boolean genderPrefMandatory) {
        isGenderPrefMandatory = genderPrefMandatory;
    }

    public Boolean getNoticePeriodRequired() {
        return isNoticePeriodRequired;
    }

    public void setNoticePeriodRequired(Boolean noticePeriodRequired) {
        isNoticePeriodRequired = noticePeriodRequired;
    }

    public Double getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(Double minExperience) {
        this.minExperience = minExperience;
    }

    public Double getMaxPreferredAge() {
        return maxPreferredAge;
    }

    public void setMaxPreferredAge(Double maxPreferredAge) {
        this.maxPreferredAge = maxPreferredAge;
    }

    public NormalisedAgePreferenceDO getNormalisedAgePreferenceDO() {
        return normalisedAgePreferenceDO;
    }

    public void setNormalisedAgePreferenceDO(NormalisedAgePreferenceDO normalisedAgePreferenceDO) {
        this.normalisedAgePreferenceDO = normalisedAgePreferenceDO;
    }

    public List<SkillDO> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillDO> skills) {
        this.skills = skills;
    }

    /**
     * The list itself is returned, not a copy, so changes made by the caller are seen by this
     * object.
     */
    public List<DegreeDO> getDegreeDOs() {
        return degreeDOs;
    }

    public void setDegreeDOs(List<DegreeDO> degreeDOs) {
        this.degreeDOs = degreeDOs;
    }

    public List<SpecializationDO> getSpecializationDOs() {
        return specializationDOs;
    }

    public void setSpecializationDOs(List<SpecializationDO> specializationDOs) {
        this.specializationDOs = specializationDOs;
    }

    public Double getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(Double maxExperience) {
        this.maxExperience = maxExperience;
    }

    public WorkExpRequirementsDO getWorkExpRequirementsDO() {
        return workExpRequirementsDO;
    }

    public void setWorkExpRequirementsDO(WorkExpRequirementsDO workExpRequirementsDO) {
        this.workExpRequirementsDO = workExpRequirementsDO;
    }
}
