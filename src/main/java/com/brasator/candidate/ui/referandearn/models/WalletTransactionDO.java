/*
 * Describes one wallet transaction read from JSON. It implements ReferAndEarnData so it can travel
 * alongside the list and total types that share that interface. Gson maps each snake_case key to a
 * public field. Text stays String, the two amounts are boxed Integer, and keys whose JSON type is
 * not fixed are typed Object. Getters and setters only read or assign, so any parsing of dates or
 * amounts happens in callers.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTransactionDO implements ReferAndEarnData {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("txn_request")
    @Expose
    public String txnRequest;
    @SerializedName("txn_type")
    @Expose
    public String txnType;
    /**
     * As an Object, a numeric value arrives as a Double: a JSON 30 becomes 30.0. Cast it to Number
     * rather than Integer.
     */
    @SerializedName("joining_days_offset")
    @Expose
    public Object joiningDaysOffset;
    @SerializedName("ss_attendance_req")
    @Expose
    public Object ssAttendanceReq;
    @SerializedName("contact_upload_source")
    @Expose
    public String contactUploadSource;
    /**
     * Both amounts are null when the key is absent or null, so unboxing one for arithmetic throws
     * NullPointerException. A fractional JSON value such as 12.5, or one outside the int range,
     * makes Gson fail the whole parse.
     */
    @SerializedName("credit_amount")
    @Expose
    public Integer creditAmount;
    @SerializedName("debit_amount")
    @Expose
    public Integer debitAmount;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * approvedOn must arrive as text, while rejectedOn, typed Object, accepts any JSON shape. Code
     * that handles both has to treat them differently.
     */
    @SerializedName("approved_on")
    @Expose
    public String approvedOn;
    @SerializedName("approved_by")
    @Expose
    public Object approvedBy;
    @SerializedName("rejected_on")
    @Expose
    public Object rejectedOn;
    @SerializedName("rejected_by")
    @Expose
    public Object rejectedBy;
    @SerializedName("request_type")
    @Expose
    public String requestType;
    /**
     * A numeric campaign id comes back as a Double, so 7 turns into the string "7.0" when printed.
     */
    @SerializedName("campaign_id")
    @Expose
    public Object campaignId;
    @SerializedName("application_id")
    @Expose
    public String applicationId;
    @SerializedName("referred_by_id")
    @Expose
    public String referredById;
    /**
     * The creation time is kept as raw text. Sorting or formatting by date requires parsing it
     * first.
     */
    @SerializedName("created")
    @Expose
    public String created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTxnRequest() {
        return txnRequest;
    }

    public void setTxnRequest(String txnRequest) {
        this.txnRequest = txnRequest;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public Object getJoiningDaysOffset() {
        return joiningDaysOffset;
    }

    public void setJoiningDaysOffset(Object joiningDaysOffset) {
        this.joiningDaysOffset = joiningDaysOffset;
    }

    public Object getSsAttendanceReq() {
        return ssAttendanceReq;
    }

    public void setSsAttendanceReq(Object ssAttendanceReq) {
        this.ssAttendanceReq = ssAttendanceReq;
    }

    public String getContactUploadSource() {
        return contactUploadSource;
    }

    public void setContactUploadSource(String contactUploadSource) {
        this.contactUploadSource = contactUploadSource;
    }

    /**
     * May return null. Check it before unboxing.
     */
    public Integer getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    public Integer getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(Integer debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public Object getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Object approvedBy) {
        this.approvedBy = approvedBy;
    }

    public Object getRejectedOn() {
        return rejectedOn;
    }

    public void setRejectedOn(Object rejectedOn) {
        this.rejectedOn = rejectedOn;
    }

    public Object getRejectedBy() {
        return rejectedBy;
    }

    public void setRejectedBy(Object rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public Object getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Object campaignId) {
        this.campaignId = campaignId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getReferredById() {
        return referredById;
    }

    public void setReferredById(String referredById) {
        this.referredById = referredById;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

}
