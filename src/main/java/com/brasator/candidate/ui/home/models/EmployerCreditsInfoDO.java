/*
 * Gson model for employer credit details. For interview credits and joining credits, it holds the
 * amount deducted and whether the credit was refunded or is under review, with getters and setters
 * over the public fields. Unlike the education models, it has no Parcel annotation.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployerCreditsInfoDO {

    /**
     * Boxed Boolean and Double fields stay null when the JSON omits them, so unboxing a getter's
     * result in a condition or in arithmetic throws NullPointerException.
     */
    @SerializedName("is_interview_cr_refunded")
    @Expose
    public Boolean isInterviewCrRefunded;

    @SerializedName("interview_cr_deducted")
    @Expose
    public Double interviewCrDeducted;

    @SerializedName("is_joining_cr_refunded")
    @Expose
    public Boolean isJoiningCrRefunded;

    @SerializedName("joining_cr_deducted")
    @Expose
    public Double joiningCrDeducted;

    @SerializedName("is_interview_cr_under_review")
    @Expose
    public Boolean isInterviewCrUnderReview;

    @SerializedName("is_joining_cr_under_review")
    @Expose
    public Boolean isJoiningCrUnderReview;

    /**
     * Accessor names drop the is prefix of the field; each getter and setter reads or writes the
     * public field directly, with no checks.
     */
    public Boolean getInterviewCrRefunded() {
        return isInterviewCrRefunded;
    }

    public void setInterviewCrRefunded(Boolean interviewCrRefunded) {
        isInterviewCrRefunded = interviewCrRefunded;
    }

    public Double getInterviewCrDeducted() {
        return interviewCrDeducted;
    }

    public void setInterviewCrDeducted(Double interviewCrDeducted) {
        this.interviewCrDeducted = interviewCrDeducted;
    }

    public Boolean getJoiningCrRefunded() {
        return isJoiningCrRefunded;
    }

    public void setJoiningCrRefunded(Boolean joiningCrRefunded) {
        isJoiningCrRefunded = joiningCrRefunded;
    }

    public Double getJoiningCrDeducted() {
        return joiningCrDeducted;
    }

    public void setJoiningCrDeducted(Double joiningCrDeducted) {
        this.joiningCrDeducted = joiningCrDeducted;
    }

    public Boolean getInterviewCrUnderReview() {
        return isInterviewCrUnderReview;
    }

    public void setInterviewCrUnderReview(Boolean interviewCrUnderReview) {
        isInterviewCrUnderReview = interviewCrUnderReview;
    }

    public Boolean getJoiningCrUnderReview() {
        return isJoiningCrUnderReview;
    }

    public void setJoiningCrUnderReview(Boolean joiningCrUnderReview) {
        isJoiningCrUnderReview = joiningCrUnderReview;
    }
}
