/*
 * Fluent builder for ReferralDO: each setter stores one value and returns this for chaining, and
 * createReferralDO hands the current values to the five-argument ReferralDO constructor. Fields
 * never set stay null.
 */
package com.brasator.candidate.ui.contacts.data;

public class ReferralDOBuilder {
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String campaignId;

    public ReferralDOBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ReferralDOBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ReferralDOBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public ReferralDOBuilder setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ReferralDOBuilder setCampaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * Can be called more than once; each call makes a new ReferralDO from whatever values are set
     * at that moment.
     */
    public ReferralDO createReferralDO() {
        return new ReferralDO(firstName, lastName, email, mobile, campaignId);
    }
}
