/*
 * Holds offer details that Gson maps from snake_case JSON keys such as "min_offered_salary" into
 * public boxed Long fields, which stay null when a key is missing or set to JSON null. The getters
 * and setters only read or assign these fields, and nothing here derives or checks any value.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferredOfferDO {

    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("contract_period")
    @Expose
    public Long contractPeriod;
    /**
     * The salary format arrives as a number, not text, so a JSON string here fails to parse unless
     * it holds digits.
     */
    @SerializedName("salary_format")
    @Expose
    public Long salaryFormat;
    /**
     * The minimum and maximum are independent nullable values, and this class enforces no order
     * between them.
     */
    @SerializedName("min_offered_salary")
    @Expose
    public Long minOfferedSalary;
    @SerializedName("max_offered_salary")
    @Expose
    public Long maxOfferedSalary;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(Long contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public Long getSalaryFormat() {
        return salaryFormat;
    }

    public void setSalaryFormat(Long salaryFormat) {
        this.salaryFormat = salaryFormat;
    }

    public Long getMinOfferedSalary() {
        return minOfferedSalary;
    }

    public void setMinOfferedSalary(Long minOfferedSalary) {
        this.minOfferedSalary = minOfferedSalary;
    }

    public Long getMaxOfferedSalary() {
        return maxOfferedSalary;
    }

    public void setMaxOfferedSalary(Long maxOfferedSalary) {
        this.maxOfferedSalary = maxOfferedSalary;
    }

}
