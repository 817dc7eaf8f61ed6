/*
 * Describes the salary side of an offer: salary details, a contract period, a numeric salary
 * format code, and optional minimum and maximum salaries. Every field is nullable and carries
 * @Expose, so Gson fills it even when it is set to require that annotation. Fields are
 * package-private and there is a no-argument constructor because the Parcelable wrapper sets them
 * directly.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OfferDO {


    @Expose
    @SerializedName("salary_details")
    SalaryDetailsDO salaryDetails;
    /**
     * The Java field contactPeriod is bound to the JSON key "contract_period", so renaming the
     * field is safe but changing the annotation value is not.
     */
    @Expose
    @SerializedName("contract_period")
    String contactPeriod;
    @Expose
    @SerializedName("salary_format")
    Integer salaryFormat;
    @Expose
    @SerializedName("min_offered_salary")
    Double minOfferedSalary;
    @Expose
    @SerializedName("max_offered_salary")
    Double maxOfferedSalary;

    public SalaryDetailsDO getSalaryDetails() {
        return salaryDetails;
    }

    public void setSalaryDetails(SalaryDetailsDO salaryDetails) {
        this.salaryDetails = salaryDetails;
    }

    public String getContactPeriod() {
        return contactPeriod;
    }

    public void setContactPeriod(String contactPeriod) {
        this.contactPeriod = contactPeriod;
    }

    public Integer getSalaryFormat() {
        return salaryFormat;
    }

    public void setSalaryFormat(Integer salaryFormat) {
        this.salaryFormat = salaryFormat;
    }

    public Double getMinOfferedSalary() {
        return minOfferedSalary;
    }

    public void setMinOfferedSalary(Double minOfferedSalary) {
        this.minOfferedSalary = minOfferedSalary;
    }

    public Double getMaxOfferedSalary() {
        return maxOfferedSalary;
    }

    public void setMaxOfferedSalary(Double maxOfferedSalary) {
        this.maxOfferedSalary = maxOfferedSalary;
    }
}
