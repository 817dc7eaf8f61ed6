/*
 * Models one interview round that Gson fills from snake_case JSON and Parceler carries between
 * Android components through its generated wrapper. Scalar fields hold ids, round data and
 * per-party attendance strings, and nested objects hold the slot, duration, location and creator.
 * Beyond plain accessors, the candidate-attendance helpers derive present or absent from the
 * single attendanceByCandidate string.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InterviewDO {

    /**
     * id is a Long while slotId is a Double; the parcel wrapper uses writeLong and writeDouble to
     * match, so changing a type here changes the parcel layout.
     */
    @SerializedName("id")
    @Expose
    Long id;

    @SerializedName("slot_id")
    @Expose
    Double slotId;

    @SerializedName("round_number")
    @Expose
    Long roundNumber;

    @SerializedName("round_feedback")
    @Expose
    Long roundFeedback;

    @SerializedName("created")
    @Expose
    String created;

    @SerializedName("duration")
    @Expose
    DurationDO duration;

    @SerializedName("going_for_interview")
    @Expose
    String goingForInterview;

    @SerializedName("is_going_for_interview")
    Boolean isGoingForInterview;

    @SerializedName("created_by_id")
    @Expose
    String createdById;

    @SerializedName("location")
    @Expose
    LocationDO location;

    @SerializedName("created_by")
    @Expose
    CreatedByDO createdBy;

    @SerializedName("slot")
    @Expose
    InterviewSlotDO slot;

    @SerializedName("is_final_interview_round")
    @Expose
    Boolean isFinalInterviewRound;

    @SerializedName("attendance_by_primary_agency")
    String attendanceByPrimaryAgency;

    @SerializedName("attendance")
    String attendance;

    @SerializedName("attendance_by_partner")
    String attendanceByPartner;

    @SerializedName("attendance_by_employer")
    String attendanceByEmployer;

    @SerializedName("attendance_by_candidate")
    String attendanceByCandidate;

    public String getAttendanceByEmployer() {
        return attendanceByEmployer;
    }

    public void setAttendanceByEmployer(String attendanceByEmployer) {
        this.attendanceByEmployer = attendanceByEmployer;
    }

    public String getAttendanceByPartner() {
        return attendanceByPartner;
    }

    public void setAttendanceByPartner(String attendanceByPartner) {
        this.attendanceByPartner = attendanceByPartner;
    }

    public String getAttendanceByPrimaryAgency() {
        return attendanceByPrimaryAgency;
    }

    public void setAttendanceByPrimaryAgency(String attendanceByPrimaryAgency) {
        this.attendanceByPrimaryAgency = attendanceByPrimaryAgency;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    /**
     * Returns null when the flag was never set, so callers unboxing it to boolean must handle that
     * case.
     */
    public Boolean isGoingForInterview() {
        return isGoingForInterview;
    }

    public Boolean getFinalInterviewRound() {
        return isFinalInterviewRound;
    }

    public void setFinalInterviewRound(Boolean finalInterviewRound) {
        isFinalInterviewRound = finalInterviewRound;
    }

    public Long getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(Long roundNumber) {
        this.roundNumber = roundNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getSlotId() {
        return slotId;
    }

    public void setSlotId(Double slotId) {
        this.slotId = slotId;
    }

    public Long getRoundFeedback() {
        return roundFeedback;
    }

    public void setRoundFeedback(Long roundFeedback) {
        this.roundFeedback = roundFeedback;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public DurationDO getDuration() {
        return duration;
    }

    public void setDuration(DurationDO duration) {
        this.duration = duration;
    }

    public String getGoingForInterview() {
        return goingForInterview;
    }

    public void setGoingForInterview(String goingForInterview) {
        this.goingForInterview = goingForInterview;
    }

    /**
     * This overload writes the Boolean isGoingForInterview, not the String goingForInterview; a
     * bare null argument needs a cast to pick between the two setters.
     */
    public void setGoingForInterview(Boolean goingForInterview) {
        isGoingForInterview = goingForInterview;
    }

    public LocationDO getLocation() {
        return location;
    }

    public void setLocation(LocationDO location) {
        this.location = location;
    }

    public CreatedByDO getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedByDO createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The accessor name differs from the field, but it reads and writes slot.
     */
    public InterviewSlotDO getInterviewSlot() {
        return slot;
    }

    public void setInterviewSlot(InterviewSlotDO slot) {
        this.slot = slot;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getAttendanceByCandidate() {
        return attendanceByCandidate;
    }

    public void setAttendanceByCandidate(String attendanceByCandidate) {
        this.attendanceByCandidate = attendanceByCandidate;
    }

    /**
     * The null check runs first so equalsIgnoreCase is never called on null: "a" gives true, "P"
     * gives false, and null gives false.
     */
    public boolean isAbsentMarkedByCandidate() {
        return isAttendanceMarkedByCandidate() && attendanceByCandidate.equalsIgnoreCase("A");
    }

    /**
     * Any non-null value counts as marked, including an empty string or a code that is neither "A"
     * nor "P".
     */
    public boolean isAttendanceMarkedByCandidate() {
       return attendanceByCandidate != null;
    }

    /**
     * Same shape as the absent check: "p" or "P" gives true, and null gives false without a
     * dereference.
     */
    public boolean isPresentMarkedByCandidate() {
        return isAttendanceMarkedByCandidate() && attendanceByCandidate.equalsIgnoreCase("P");
    }

}
