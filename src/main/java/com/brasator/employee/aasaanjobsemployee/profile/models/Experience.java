/*
 * Pair of experience figures, years and months, kept as strings under experience_years and
 * experience_months. ProfileDO holds one, and nothing here parses either value or limits months to
 * a range.
 */
package com.brasator.employee.aasaanjobsemployee.profile.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Experience {
    @JsonProperty("experience_years")
    private String experienceYears;
    @JsonProperty("experience_months")
    private String experienceMonths;

    public String getExperienceYears() {
        return experienceYears;
    }

    public void setExperienceYears(String experienceYears) {
        this.experienceYears = experienceYears;
    }

    public String getExperienceMonths() {
        return experienceMonths;
    }

    public void setExperienceMonths(String experienceMonths) {
        this.experienceMonths = experienceMonths;
    }
}
