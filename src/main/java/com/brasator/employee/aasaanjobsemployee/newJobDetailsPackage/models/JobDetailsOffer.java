/*
 * Read-only view of a job's offer terms parsed from JSON: working hours, three benefit flags and
 * the salary range. Times and salaries stay strings exactly as sent, and nothing here parses or
 * compares them.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsOffer {
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    /**
     * These are primitive booleans, so a key missing from the JSON reads as false and cannot be
     * told apart from an explicit false.
     */
    @JsonProperty("job_benefits")
    private boolean jobBenefits;
    @JsonProperty("travel_allowance")
    private boolean travelAllowance;
    @JsonProperty("variable_pay")
    private boolean variablePay;
    /**
     * min_salary and max_salary are not checked against each other; salary_slab is kept alongside
     * them as given.
     */
    @JsonProperty("min_salary")
    private String minSalary;
    @JsonProperty("max_salary")
    private String maxSalary;
    @JsonProperty("salary_slab")
    private String salarySlab;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isJobBenefits() {
        return jobBenefits;
    }

    public boolean isTravelAllowance() {
        return travelAllowance;
    }

    public boolean isVariablePay() {
        return variablePay;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public String getSalarySlab() {
        return salarySlab;
    }
}
