/*
 * Gson model of what a referred job expects from a candidate: experience limits, age range, gender
 * preference, proficiency, skills and work-experience requirements. Boolean flags say which
 * preferences are mandatory and which answers are required. Every field is a boxed type or an
 * object, so keys missing from the JSON leave null. The getters and setters only read and write
 * these public fields.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferredExpectationDO {

  @SerializedName("id")
  @Expose
  public Long id;
  @SerializedName("max_experience")
  @Expose
  public Long maxExperience;
  /**
   * A free-form string as received; nothing here limits it to a fixed set of values.
   */
  @SerializedName("gender_preference")
  @Expose
  public String genderPreference;
  @SerializedName("proficiency_level")
  @Expose
  public Long proficiencyLevel;
  /**
   * Minimum and maximum age are separate fields. Nothing here checks that min is at most max, or
   * that either is set.
   */
  @SerializedName("min_preferred_age")
  @Expose
  public Long minPreferredAge;
  @SerializedName("max_preferred_age")
  @Expose
  public Long maxPreferredAge;
  /**
   * Each flag is a Boolean rather than boolean, so a missing key yields null. Using such a value
   * directly in an if test unboxes it and throws a NullPointerException when null.
   */
  @SerializedName("is_gender_pref_mandatory")
  @Expose
  public Boolean isGenderPrefMandatory;
  @SerializedName("is_age_pref_mandatory")
  @Expose
  public Boolean isAgePrefMandatory;
  @SerializedName("is_expected_salary_required")
  @Expose
  public Boolean isExpectedSalaryRequired;
  @SerializedName("is_notice_period_required")
  @Expose
  public Boolean isNoticePeriodRequired;
  @SerializedName("min_fa_experience")
  @Expose
  public Long minFaExperience;
  @SerializedName("is_proficiency_level_mandatory")
  @Expose
  public Boolean isProficiencyLevelMandatory;
  /**
   * The JSON key work_exp_requirements maps to a field whose name ends in DO, and its getter and
   * setter use that same name.
   */
  @SerializedName("work_exp_requirements")
  @Expose
  public WorkExpRequirementsDO workExpRequirementsDO;
  /**
   * Starts explicitly null, so a missing skills key leaves null, not an empty list.
   */
  @SerializedName("skills")
  @Expose
  public List<ReferredSkillDO> skills = null;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getMaxExperience() {
    return maxExperience;
  }

  public void setMaxExperience(Long maxExperience) {
    this.maxExperience = maxExperience;
  }

  public String getGenderPreference() {
    return genderPreference;
  }

  public void setGenderPreference(String genderPreference) {
    this.genderPreference = genderPreference;
  }

  public Long getProficiencyLevel() {
    return proficiencyLevel;
  }

  public void setProficiencyLevel(Long proficiencyLevel) {
    this.proficiencyLevel = proficiencyLevel;
  }

  public Long getMinPreferredAge() {
    return minPreferredAge;
  }

  public void setMinPreferredAge(Long minPreferredAge) {
    this.minPreferredAge = minPreferredAge;
  }

  public Long getMaxPreferredAge() {
    return maxPreferredAge;
  }

  public void setMaxPreferredAge(Long maxPreferredAge) {
    this.maxPreferredAge = maxPreferredAge;
  }

  public List<ReferredSkillDO> getSkills() {
    return skills;
  }

  public void setSkills(List<ReferredSkillDO> skills) {
    this.skills = skills;
  }

  /**
   * Getter names keep the is prefix after get, so bean tools see a property named
   * isGenderPrefMandatory.
   */
  public Boolean getIsGenderPrefMandatory() {
    return isGenderPrefMandatory;
  }

  public void setIsGenderPrefMandatory(Boolean isGenderPrefMandatory) {
    this.isGenderPrefMandatory = isGenderPrefMandatory;
  }

  public Boolean getIsAgePrefMandatory() {
    return isAgePrefMandatory;
  }

  public void setIsAgePrefMandatory(Boolean isAgePrefMandatory) {
    this.isAgePrefMandatory = isAgePrefMandatory;
  }

  public Boolean getIsExpectedSalaryRequired() {
    return isExpectedSalaryRequired;
  }

  public void setIsExpectedSalaryRequired(Boolean isExpectedSalaryRequired) {
    this.isExpectedSalaryRequired = isExpectedSalaryRequired;
  }

  public Boolean getIsNoticePeriodRequired() {
    return isNoticePeriodRequired;
  }

  public void setIsNoticePeriodRequired(Boolean isNoticePeriodRequired) {
    this.isNoticePeriodRequired = isNoticePeriodRequired;
  }

  public Long getMinFaExperience() {
    return minFaExperience;
  }

  public void setMinFaExperience(Long minFaExperience) {
    this.minFaExperience = minFaExperience;
  }

  public Boolean getIsProficiencyLevelMandatory() {
    return isProficiencyLevelMandatory;
  }

  public void setIsProficiencyLevelMandatory(Boolean isProficiencyLevelMandatory) {
    this.isProficiencyLevelMandatory = isProficiencyLevelMandatory;
  }

  public WorkExpRequirementsDO getWorkExpRequirementsDO() {
    return workExpRequirementsDO;
  }

  public void setWorkExpRequirementsDO(WorkExpRequirementsDO workExpRequirementsDO) {
    this.workExpRequirementsDO = workExpRequirementsDO;
  }
}
