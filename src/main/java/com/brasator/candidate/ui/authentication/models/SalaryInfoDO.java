/*
 * Holds a current and an expected salary, a format code for each, and a normalized current-salary
 * string. Gson binds these from snake_case JSON keys, and the class is marked for Parceler so
 * SalaryInfoDO$$Parcelable can carry it in a Parcel. The fields are package-private so that
 * wrapper, in the same package, reads and writes them directly, while other code uses the getters
 * and setters.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SalaryInfoDO {

    /**
     * Boxed types keep a missing JSON value as null, and the wrapper writes null as a marker int
     * rather than a default number.
     */
    @Expose
    @SerializedName("expected_salary_format")
    Integer expectedSalaryFormat;
    @Expose
    @SerializedName("current_salary")
    Long currentSalary;
    @Expose
    @SerializedName("current_salary_format")
    Integer currentSalaryFormat;
    /**
     * Kept as a String, unlike the numeric currentSalary beside it.
     */
    @Expose
    @SerializedName("normalized_current_salary")
    String normalizedCurrentSalary;
    @Expose
    @SerializedName("expected_salary")
    Long expectedSalary;

    public Integer getExpectedSalaryFormat() {
        return expectedSalaryFormat;
    }

    public void setExpectedSalaryFormat(Integer expectedSalaryFormat) {
        this.expectedSalaryFormat = expectedSalaryFormat;
    }

    public Integer getCurrentSalaryFormat() {
        return currentSalaryFormat;
    }

    public void setCurrentSalaryFormat(Integer currentSalaryFormat) {
        this.currentSalaryFormat = currentSalaryFormat;
    }

    public String getNormalizedCurrentSalary() {
        return normalizedCurrentSalary;
    }

    public void setNormalizedCurrentSalary(String normalizedCurrentSalary) {
        this.normalizedCurrentSalary = normalizedCurrentSalary;
    }

    public Long getCurrentSalary() {
        return currentSalary;
    }

    public void setCurrentSalary(Long currentSalary) {
        this.currentSalary = currentSalary;
    }

    public Long getExpectedSalary() {
        return expectedSalary;
    }

    public void setExpectedSalary(Long expectedSalary) {
        this.expectedSalary = expectedSalary;
    }


}
