/*
 * Pay and working hours of a job offer, read from or written to JSON: minimum and maximum salary,
 * a salary slab, and start and end times. All are strings, and field names match the JSON keys;
 * unknown fields are ignored on reading.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobOffer {
    /**
     * Stored as text exactly as received, so any number formatting or comparison must parse it
     * first.
     */
    @JsonProperty("min_salary")
    private String min_salary;
    @JsonProperty("max_salary")
    private String max_salary;
    /**
     * Raw text too; CommonMethodSUtil.convertTime can turn "HH:mm:ss" or "HH:mm" into "h:mm a", so
     * "14:30:00" becomes "2:30 PM".
     */
    @JsonProperty("start_time")
    private String start_time;
    @JsonProperty("end_time")
    private String end_time;
    @JsonProperty("salary_slab")
    private String salary_slab;

    public String getMin_salary() {
        return min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSalary_slab() {
        return salary_slab;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setSalary_slab(String salary_slab) {
        this.salary_slab = salary_slab;
    }
}
