/*
 * Holds organisation details that Gson fills from JSON. Every key maps to a String except
 * job_posting_validity_expiry, which is typed Object and so takes whatever JSON shape arrives.
 * Accessors only read or assign.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferredOrgDO {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("popular_name")
    @Expose
    public String popularName;
    /**
     * Keeping the number as a String preserves any leading zero or plus sign that the JSON text
     * carries.
     */
    @SerializedName("primary_contact_number")
    @Expose
    public String primaryContactNumber;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * Gson fills an Object field with its natural type: a String, a Double, a Map, a List, a
     * Boolean or null.
     */
    @SerializedName("job_posting_validity_expiry")
    @Expose
    public Object jobPostingValidityExpiry;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPopularName() {
        return popularName;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getPrimaryContactNumber() {
        return primaryContactNumber;
    }

    public void setPrimaryContactNumber(String primaryContactNumber) {
        this.primaryContactNumber = primaryContactNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Callers must check the runtime type before casting, because the value's shape depends on the
     * JSON received.
     */
    public Object getJobPostingValidityExpiry() {
        return jobPostingValidityExpiry;
    }

    public void setJobPostingValidityExpiry(Object jobPostingValidityExpiry) {
        this.jobPostingValidityExpiry = jobPostingValidityExpiry;
    }

}
