/*
 * Holds one job's details as read from JSON and carried between screens. Each field marked @Expose
 * maps to the JSON key named in its @SerializedName, for use with Gson. @Parcel lets Parceler copy
 * every field through JobSourceDO$$Parcelable, which reads and writes the package-private fields
 * directly and creates instances with the public no-argument constructor. Nested objects such as
 * offer or organization travel as their own parcelled types, and each list uses the converter
 * named on its field. The fields applied, isMatching and shouldToolTipBeShown carry no JSON key
 * and are set through their setters.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Fields are package-private rather than private, so the parcel wrapper in this package reads and
 * writes them without going through getters.
 */
@Parcel
public class JobSourceDO {
    /**
     * Parcelled through BenefitsDO$$Parcelable with the same identity map as this object, so a
     * BenefitsDO shared with another parcelled object is written only once.
     */
    @Expose
    @SerializedName("benefits")
    BenefitsDO benefitsDO;
    /**
     * Kept as the raw JSON string; this class does no date parsing, and the same holds for
     * closedOn, approvedOn, openedOn, created, modified and rejectedOn.
     */
    @Expose
    @SerializedName("due_date")
    String dueDate;
    @Expose
    @SerializedName("closed_on")
    String closedOn;
    @Expose
    @SerializedName("approved_on")
    String approvedOn;
    @Expose
    @SerializedName("tags")
    @ParcelPropertyConverter(StringParcelConverter.class)
    List<String> tags;
    /**
     * Public, unlike the other fields, so it can be assigned directly as well as through the
     * chaining setter.
     */
    @Expose
    @SerializedName("recent_slot")
    public String recentSlot;
    /**
     * A boxed Double, so a value missing from the JSON stays null; the parcel records null with a
     * -1 marker instead of a number, and the other Double, Long and Boolean fields behave the same
     * way.
     */
    @Expose
    @SerializedName("screen_response_time")
    Double screenResponseTime;
    @Expose
    @SerializedName("language_preferences")
    @ParcelPropertyConverter(LanguagePreferenceConverter.class)
    List<LanguagePreferenceDO> languagePreferenceDOs;
    /**
     * Starts false for a new object; it has no JSON key, but it is still parcelled, so its value
     * survives being passed between screens.
     */
    boolean shouldToolTipBeShown = false;

    public boolean isShouldToolTipBeShown() {
        return shouldToolTipBeShown;
    }

    public void setShouldToolTipBeShown(boolean shouldToolTipBeShown) {
        this.shouldToolTipBeShown = shouldToolTipBeShown;
    }

    @Expose
    @SerializedName("created")
    String created;
    @Expose
    @SerializedName("video_jd")
    String video;
    @Expose
    @SerializedName("description")
    String description;
    @Expose
    @SerializedName("opened_on")
    String openedOn;
    @Expose
    @SerializedName("employer_response_time")
    Double employerResponseTime;
    @Expose
    @SerializedName("organization")
    OrganizationDO organization;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("modified")
    String modified;
    @Expose
    @SerializedName("offer")
    OfferDO offer;
    /**
     * Long rather than long, so null means the JSON had no max_interview_rounds value.
     */
    @Expose
    @SerializedName("max_interview_rounds")
    Long maxInterviewRounds;
    @Expose
    @SerializedName("poc")
    PocDO pointOfContact;
    @Expose
    @SerializedName("is_resume_subscribed")
    Boolean isResumeSubscribed;
    @Expose
    @SerializedName("expectation")
    ExpectationForJobDO expectation;
    @Expose
    @SerializedName("state")
    String state;
    @Expose
    @SerializedName("functional_area")
    FunctionalAreaDO functionalArea;
    @Expose
    @SerializedName("checklist")
    @ParcelPropertyConverter(CheckListConverter.class)
    List<CheckListDO> checkListDOs;
    @Expose
    @SerializedName("client_approval_required")
    Boolean clientApprovalRequired;
    @Expose
    @SerializedName("rejected_on")
    String rejectedOn;
    @Expose
    @SerializedName("places")
    @ParcelPropertyConverter(PlaceConverter.class)
    List<PlaceDO> places;
    @Expose
    @SerializedName("call_poc")
    CallPOCDO callPOCDO;
    @Expose
    @SerializedName("vacancies")
    Double vacancies;
    @Expose
    @SerializedName("stage")
    String stage;
    @Expose
    @SerializedName("shifts")
    @ParcelPropertyConverter(ShiftConverter.class)
    List<ShiftDO> shifts;
    @Expose
    @SerializedName("pricing_plan_type")
    String pricingPlanType;
    /**
     * Plain booleans default to false and have no JSON key; the parcel carries them as 1 or 0.
     */
    boolean applied;
    boolean isMatching;

    /**
     * Needed by the parcel wrapper, which creates an empty instance and then assigns each field.
     */
    public JobSourceDO() {}

    public CallPOCDO getCallPOCDO() {
        return callPOCDO;
    }

    public void setCallPOCDO(CallPOCDO callPOCDO) {
        this.callPOCDO = callPOCDO;
    }

    public String getPricingPlanType() {
        return pricingPlanType;
    }

    public void setPricingPlanType(String pricingPlanType) {
        this.pricingPlanType = pricingPlanType;
    }

    public Long getMaxInterviewRounds() {
        return maxInterviewRounds;
    }

    public void setMaxInterviewRounds(Long maxInterviewRounds) {
        this.maxInterviewRounds = maxInterviewRounds;
    }

    /**
     * Returns the same field as isResumeSubscribed(), and either one may return null.
     */
    public Boolean getResumeSubscribed() {
        return isResumeSubscribed;
    }

    public void setResumeSubscribed(Boolean isResumeSubscribed) {
        this.isResumeSubscribed = isResumeSubscribed;
    }

    public Boolean getClientApprovalRequired() {
        return clientApprovalRequired;
    }

    public void setClientApprovalRequired(Boolean clientApprovalRequired) {
        this.clientApprovalRequired = clientApprovalRequired;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getClosedOn() {
        return closedOn;
    }

    public void setClosedOn(String closedOn) {
        this.closedOn = closedOn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes affect this object;
     * every list getter here does the same.
     */
    public List<CheckListDO> getCheckListDOs() {
        return checkListDOs;
    }

    public void setCheckListDOs(List<CheckListDO> checkListDOs) {
        this.checkListDOs = checkListDOs;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Returns the same value as getExpectation(); both read the expectation field.
     */
    public ExpectationForJobDO getExpectationForJob() {
        return expectation;
    }

    public FunctionalAreaDO getFunctionalArea() {
        return functionalArea;
    }

    public void setFunctionalArea(FunctionalAreaDO functionalArea) {
        this.functionalArea = functionalArea;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Despite the is prefix, this returns a Boolean that can be null, so unboxing it in a
     * condition throws NullPointerException when no value was set.
     */
    public Boolean isResumeSubscribed() {
        return isResumeSubscribed;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public OfferDO getOffer() {
        return offer;
    }

    public void setOffer(OfferDO offer) {
        this.offer = offer;
    }

    public OrganizationDO getOrganization() {
        return organization;
    }

    public void setOrganization(OrganizationDO organization) {
        this.organization = organization;
    }

    public List<PlaceDO> getPlaces() {
        return places;
    }

    public void setPlaces(List<PlaceDO> places) {
        this.places = places;
    }

    public PocDO getPointOfContact() {
        return pointOfContact;
    }

    public void setPointOfContact(PocDO pointOfContact) {
        this.pointOfContact = pointOfContact;
    }

    public String getRejectedOn() {
        return rejectedOn;
    }

    public void setRejectedOn(String rejectedOn) {
        this.rejectedOn = rejectedOn;
    }

    public List<ShiftDO> getShifts() {
        return shifts;
    }

    public void setShifts(List<ShiftDO> shifts) {
        this.shifts = shifts;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getVacancies() {
        return vacancies;
    }

    public void setVacancies(Double vacancies) {
        this.vacancies = vacancies;
    }

    public List<LanguagePreferenceDO> getLanguagePreferenceDOs() {
        return languagePreferenceDOs;
    }

    public void setLanguagePreferenceDOs(List<LanguagePreferenceDO> languagePreferenceDOs) {
        this.languagePreferenceDOs = languagePreferenceDOs;
    }

    public BenefitsDO getBenefitsDO() {
        return benefitsDO;
    }

    public void setBenefitsDO(BenefitsDO benefitsDO) {
        this.benefitsDO = benefitsDO;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Double getEmployerResponseTime() {
        return employerResponseTime;
    }

    public void setEmployerResponseTime(Double employerResponseTime) {
        this.employerResponseTime = employerResponseTime;
    }

    public Double getScreenResponseTime() {
        return screenResponseTime;
    }

    public void setScreenResponseTime(Double screenResponseTime) {
        this.screenResponseTime = screenResponseTime;
    }

    public ExpectationForJobDO getExpectation() {
        return expectation;
    }

    public void setExpectation(ExpectationForJobDO expectation) {
        this.expectation = expectation;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Returns this, unlike most setters here, so calls can be chained, as in
     * job.setTags(list).setRecentSlot(slot).
     */
    public JobSourceDO setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public String getRecentSlot() {
        return recentSlot;
    }

    public JobSourceDO setRecentSlot(String recentSlot) {
        this.recentSlot = recentSlot;
        return this;
    }

    public String getOpenedOn() {
        return openedOn;
    }

    public void setOpenedOn(String openedOn) {
        this.openedOn = openedOn;
    }
}
