/*
 * Jackson 1 object for a job's expected candidate profile: experience range, cities, proficiency
 * level, minimum salary and industries, with unknown JSON keys skipped. Values stay as the JSON
 * gives them, so experience and salary are strings rather than parsed numbers.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails.models;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.City;
import java.util.List;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobExpectation {
    @JsonProperty("max_experience")
    private String max_experience;
    @JsonProperty("min_experience")
    private String min_experience;
    @JsonProperty("city")
    private List<City> city;
    @JsonProperty("proficiency_level")
    private String proficiency_level;
    /**
     * The JSON key min_salary maps to the camel-case field minSalary, the only field here with a
     * setter.
     */
    @JsonProperty("min_salary")
    private String minSalary;
    @JsonProperty("industry")
    private List<Industry> industry;

    public String getMax_experience() {
        return max_experience;
    }

    public String getMin_experience() {
        return min_experience;
    }

    public List<City> getCity() {
        return city;
    }

    public String getProficiency_level() {
        return proficiency_level;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public List<Industry> getIndustry() {
        return industry;
    }
}
