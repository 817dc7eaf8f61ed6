package com.brasator.candidate.ui.applications.models;

/**
 * One place (or, for non-FACE interviews, one interview type) with its days of slots.
 * Two locations are equal by id, so InterviewLocationList folds the slots of one place together.
 */
public class InterviewLocation {

    private String id;
    private String address;
    private String interviewType;
    private InterviewSlotList slots;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInterviewType() {
        return interviewType;
    }

    public void setInterviewType(String interviewType) {
        this.interviewType = interviewType;
    }

    public InterviewSlotList getSlots() {
        return slots;
    }

    public void setSlots(InterviewSlotList slots) {
        this.slots = slots;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InterviewLocation)) {
            return false;
        }
        String otherId = ((InterviewLocation) o).getId();
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
