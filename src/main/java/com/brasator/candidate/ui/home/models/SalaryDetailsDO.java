/*
 * Salary terms with six fields that Gson maps from snake_case JSON keys, each with a getter and a
 * setter. Every field is a boxed type, so null means the value was absent. Callers that unbox
 * getPfEsic, getVariablePay, getTravelAllowance or the salary getters into primitives must check
 * for null first. The fields are package-private, which the Parceler wrapper in the same package
 * relies on.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SalaryDetailsDO {

    @SerializedName("max_salary")
    @Expose
   Double maxSalary;
    @SerializedName("pf_esic")
    @Expose
    Boolean pfEsic;
    @SerializedName("salary_slab")
    @Expose
    String salarySlab;
    @SerializedName("variable_pay")
    @Expose
    Boolean variablePay;
    @SerializedName("min_salary")
    @Expose
   Double minSalary;
    @SerializedName("travel_allowance")
    @Expose
    Boolean travelAllowance;

    public Boolean getTravelAllowance() {
        return travelAllowance;
    }

    public void setTravelAllowance(Boolean travelAllowance) {
        this.travelAllowance = travelAllowance;
    }



    public Boolean getPfEsic() {
        return pfEsic;
    }

    public void setPfEsic(Boolean pfEsic) {
        this.pfEsic = pfEsic;
    }


    public Double getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(Double minSalary) {
        this.minSalary = minSalary;
    }

    /**
     * Returns null when max_salary was missing from the JSON and was never set.
     */
    public Double getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(Double maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getSalarySlab() {
        return salarySlab;
    }

    public void setSalarySlab(String salarySlab) {
        this.salarySlab = salarySlab;
    }

    public Boolean getVariablePay() {
        return variablePay;
    }

    public void setVariablePay(Boolean variablePay) {
        this.variablePay = variablePay;
    }

}
