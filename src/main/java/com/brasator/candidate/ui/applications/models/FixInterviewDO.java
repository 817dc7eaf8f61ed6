/*
 * Builds the payload for fixing an interview slot: the slot id and a start/end duration,
 * serialized under the names duration and slot_id, plus application and job ids that carry no name
 * annotation.
 */
package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.SerializedName;

public class FixInterviewDO {
    @SerializedName("duration")
    private InterviewDuration duration;

    @SerializedName("slot_id")
    private String slotId;

    private String applicationId;
    private String jobId;

    /**
     * s must hold start and end times joined by a hyphen; each half gets the date and T in front
     * and :00 after. For s 10:00-10:30 and date D, the times become DT10:00:00 and DT10:30:00. An
     * s without a hyphen throws ArrayIndexOutOfBoundsException.
     */
    public FixInterviewDO(String slotId, String s, String date, String applicationId, String jobId) {
        this.duration = new InterviewDuration(
                String.format("%sT%s:00", date, s.split("-")[0]),
                String.format("%sT%s:00", date, s.split("-")[1]));
        this.slotId = slotId;
        this.applicationId = applicationId;
        this.jobId = jobId;
    }


    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public InterviewDuration getDuration() {
        return duration;
    }

    public void setDuration(InterviewDuration duration) {
        this.duration = duration;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
