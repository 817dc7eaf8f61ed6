/*
 * Holds a set of benefit flags and detail strings that Gson fills through the @SerializedName keys
 * and Parceler carries between Android components. Boolean and Double are boxed so that a missing
 * or null JSON value stays null, which the parcel wrapper keeps apart from false or zero. The
 * fields are package-private, so the wrapper in this package reads and writes them directly
 * instead of using the accessors. The getters and setters store and return values with no checks.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BenefitsDO {
    @SerializedName("incentive")
    @Expose
    Boolean incentive;
    /**
     * A plain String; the wrapper writes it with writeString, which carries null without a marker.
     */
    @SerializedName("incentive_description")
    @Expose
    String incentiveDescription;
    @SerializedName("travel_reimbursements")
    @Expose
    Boolean travelReimbursements;
    @SerializedName("mobile_reimbursements_details")
    @Expose
    String mobileReimbursementsDetails;
    @SerializedName("other_reimbursements")
    @Expose
    Boolean otherReimbursements;
    @SerializedName("mobile_reimbursements")
    @Expose
    Boolean mobileReimbursements;
    /**
     * Gson reads a JSON number here as a Double, so an id of 7 arrives as 7.0. The wrapper writes
     * it with writeDouble after a marker.
     */
    @SerializedName("id")
    @Expose
    Double id;
    @SerializedName("travel_reimbursements_details")
    @Expose
    String travelReimbursementsDetails;
    @SerializedName("other_reimbursements_details")
    @Expose
    String otherReimbursementsDetails;
    /**
     * Like the other Boolean flags, null here means the key was absent or null in the JSON, not
     * false.
     */
    @SerializedName("pf")
    @Expose
    Boolean pf;

    /**
     * 
     * @return
     *     The incentive
     */
    public Boolean getIncentive() {
        // Null when the JSON lacked incentive or gave it as null, so a caller must check before
        // unboxing.
        return incentive;
    }

    /**
     * 
     * @param incentive
     *     The incentive
     */
    public void setIncentive(Boolean incentive) {
        // Accepts null, which the parcel wrapper writes as the -1 marker alone.
        this.incentive = incentive;
    }

    /**
     * 
     * @return
     *     The incentiveDescription
     */
    public String getIncentiveDescription() {
        return incentiveDescription;
    }

    /**
     * 
     * @param incentiveDescription
     *     The incentive_description
     */
    public void setIncentiveDescription(String incentiveDescription) {
        this.incentiveDescription = incentiveDescription;
    }

    /**
     * 
     * @return
     *     The travelReimbursements
     */
    public Boolean getTravelReimbursements() {
        return travelReimbursements;
    }

    /**
     * 
     * @param travelReimbursements
     *     The travel_reimbursements
     */
    public void setTravelReimbursements(Boolean travelReimbursements) {
        this.travelReimbursements = travelReimbursements;
    }

    /**
     * 
     * @return
     *     The mobileReimbursementsDetails
     */
    public String getMobileReimbursementsDetails() {
        return mobileReimbursementsDetails;
    }

    /**
     * 
     * @param mobileReimbursementsDetails
     *     The mobile_reimbursements_details
     */
    public void setMobileReimbursementsDetails(String mobileReimbursementsDetails) {
        this.mobileReimbursementsDetails = mobileReimbursementsDetails;
    }

    /**
     * 
     * @return
     *     The otherReimbursements
     */
    public Boolean getOtherReimbursements() {
        return otherReimbursements;
    }

    /**
     * 
     * @param otherReimbursements
     *     The other_reimbursements
     */
    public void setOtherReimbursements(Boolean otherReimbursements) {
        this.otherReimbursements = otherReimbursements;
    }

    /**
     * 
     * @return
     *     The mobileReimbursements
     */
    public Boolean getMobileReimbursements() {
        return mobileReimbursements;
    }

    /**
     * 
     * @param mobileReimbursements
     *     The mobile_reimbursements
     */
    public void setMobileReimbursements(Boolean mobileReimbursements) {
        this.mobileReimbursements = mobileReimbursements;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Double getId() {
        // Returns null if no id was parsed or set.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Double id) {
        // No range check; any Double, including null, is stored as given.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The travelReimbursementsDetails
     */
    public String getTravelReimbursementsDetails() {
        return travelReimbursementsDetails;
    }

    /**
     * 
     * @param travelReimbursementsDetails
     *     The travel_reimbursements_details
     */
    public void setTravelReimbursementsDetails(String travelReimbursementsDetails) {
        this.travelReimbursementsDetails = travelReimbursementsDetails;
    }

    /**
     * 
     * @return
     *     The otherReimbursementsDetails
     */
    public String getOtherReimbursementsDetails() {
        return otherReimbursementsDetails;
    }

    /**
     * 
     * @param otherReimbursementsDetails
     *     The other_reimbursements_details
     */
    public void setOtherReimbursementsDetails(String otherReimbursementsDetails) {
        this.otherReimbursementsDetails = otherReimbursementsDetails;
    }

    /**
     * 
     * @return
     *     The pf
     */
    public Boolean getPf() {
        return pf;
    }

    /**
     * 
     * @param pf
     *     The pf
     */
    public void setPf(Boolean pf) {
        this.pf = pf;
    }

}
