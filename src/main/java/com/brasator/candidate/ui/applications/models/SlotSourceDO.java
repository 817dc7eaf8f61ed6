package com.brasator.candidate.ui.applications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One interview slot of a job as the job_slot and nearby_jobs lists give it: a day, its start and
 * end ("yyyy-MM-ddTHH:mm:ss"), optional time slices ("HH:mm-HH:mm"), the interview type, and for
 * FACE interviews the place (org_slot.location).
 */
public class SlotSourceDO {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("date")
    String date;

    @Expose
    @SerializedName("start_dt")
    String startTime;

    @Expose
    @SerializedName("end_dt")
    String endTime;

    @Expose
    @SerializedName("slices")
    List<String> slices;

    @Expose
    @SerializedName("interview_type")
    String interviewType;

    @Expose
    @SerializedName("org_slot")
    OrgSlot orgSlot;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getSlices() {
        return slices;
    }

    public String getInterviewType() {
        return interviewType;
    }

    public OrgSlot getOrgSlot() {
        return orgSlot;
    }

    /** The organisation's slot the job slot belongs to. */
    public static class OrgSlot {
        @Expose
        @SerializedName("location")
        SlotPlace location;

        public SlotPlace getLocation() {
            return location;
        }
    }

    /** The interview place of an organisation's slot. */
    public static class SlotPlace {
        @Expose
        @SerializedName("id")
        String id;

        @Expose
        @SerializedName("address")
        String address;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }
    }
}
