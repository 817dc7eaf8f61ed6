/*
 * Mutable bean that Gson turns into and out of JSON with the keys first_name, last_name, email,
 * mobile and campaign. Implementing Serializable lets the whole object go into an Intent or Bundle
 * extra. Any field may be null, since neither the constructor nor the setters check their input.
 */
package com.brasator.candidate.ui.contacts.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a referral on a job campaign (refer_on_job), also handed on as the "referral_do" extra.
 */
public class ReferralDO implements Serializable {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The Java name differs from the JSON key: campaignId is sent and read as campaign.
     */
    @SerializedName("campaign")
    @Expose
    private String campaignId;

    public ReferralDO() {
    }

    /**
     * All five arguments are strings passed by position, so swapping two of them still compiles;
     * ReferralDOBuilder calls this constructor in exactly this order.
     */
    public ReferralDO(String firstName, String lastName, String email, String mobile, String campaignId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.campaignId = campaignId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
