/*
 * Holds what a job expects of a candidate, parsed by Jackson from the "job_expect" object of a
 * JobDetailsPayload. Experience limits, gender preference and proficiency level stay raw strings,
 * so any numeric range check or comparison must parse them first. Unknown keys are ignored, and
 * absent keys leave fields null.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsExpectations
{
    @JsonProperty("gender_preference")
    String genderPreference;

    /**
     * Kept as text, so comparing minimum and maximum needs parsing and handling of non-numeric
     * values.
     */
    @JsonProperty("max_experience")
    String maxExperience;

    @JsonProperty("min_experience")
    String minExperience;

    @JsonProperty("proficiency_level")
    String proficiencyLevel;

    /**
     * Read from the singular "place" key; the payload has a separate "places" list.
     */
    @JsonProperty("place")
    List<JobDetailsPlace> jobDetailsPlace;

    public List<JobDetailsPlace> getJobDetailsPlace() {
        return jobDetailsPlace;
    }

    public void setJobDetailsPlace(List<JobDetailsPlace> jobDetailsPlace) {
        this.jobDetailsPlace = jobDetailsPlace;
    }

    public String getProficiencyLevel() {
        return proficiencyLevel;
    }

    public void setProficiencyLevel(String proficiencyLevel) {
        this.proficiencyLevel = proficiencyLevel;
    }

    public String getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(String minExperience) {
        this.minExperience = minExperience;
    }

    public String getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(String maxExperience) {
        this.maxExperience = maxExperience;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }
}
