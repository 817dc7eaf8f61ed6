/*
 * Parceler model of the application fields the interview-scheduling screen uses. Its paired
 * $$Parcelable class reads and writes the fields directly.
 */
package com.brasator.candidate.ui.applications.models;

import org.parceler.Parcel;

/**
 * The few application fields the interview-scheduling screen needs, handed to FixInterviewActivity
 * as the "applicationSource" extra (see ApplicationConverter.getShortApplication).
 */
@Parcel
public class ShortApplication {

    /**
     * These fields are package-private because the generated Parcelable reads and writes them
     * directly rather than through the setters.
     */
    String id;
    String jobId;
    String company;
    String jobTitle;
    /**
     * interviewType is the last field written to and read from the parcel, after jobTitle.
     */
    String interviewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getInterviewType() {
        return interviewType;
    }

    public void setInterviewType(String interviewType) {
        this.interviewType = interviewType;
    }
}
