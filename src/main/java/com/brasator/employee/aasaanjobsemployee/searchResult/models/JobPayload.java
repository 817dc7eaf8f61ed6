/*
 * Carries one job from a search result as Jackson parses it: job_expect and job_offer lists, a
 * title, audio_jd, an approval value and the job requirements. It can also be sent through a
 * Parcel. Only job_expect, job_offer, job_title, audio_jd and the inherited id are parcelled, so
 * approved and the requirements are null on a copy rebuilt from a Parcel.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;

import brasator.com.aasaan_http_core.models.BasePayload;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsRequirements;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobPayload extends BasePayload implements Parcelable {

    public List<JobExpect> job_expect;

    public List<JobOffer> job_offer;
    String approved;

    String job_title;
    private String audio_jd;

    /**
     * Jackson fills this private field from the JSON key job_requirement rather than from the
     * field's own name.
     */
    @JsonProperty("job_requirement")
    private JobDetailsRequirements jobDetailsRequirements;

    public JobDetailsRequirements getJobDetailsRequirements() {
        return jobDetailsRequirements;
    }

    public void setJobDetailsRequirements(JobDetailsRequirements jobDetailsRequirements) {
        this.jobDetailsRequirements = jobDetailsRequirements;
    }

    public String getAudio_jd() {
        return audio_jd;
    }

    public void setAudio_jd(String audio_jd) {
        this.audio_jd = audio_jd;
    }

    /**
     * Reads the two lists, the title, audio_jd and then the id inherited from BasePayload,
     * matching the write order in writeToParcel. Each list is read with its element class's loader
     * so nested JobExpect and JobOffer objects can be rebuilt.
     */
    private JobPayload(Parcel in) {
        job_expect = in.readArrayList(JobExpect.class.getClassLoader());
        job_offer = in.readArrayList(JobOffer.class.getClassLoader());
        job_title = in.readString();
        audio_jd = in.readString();
        setId(in.readString());
    }

    public JobPayload(){}

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public List<JobExpect> getJob_expect() {
        return job_expect;
    }

    public void setJob_expect(List<JobExpect> job_expect) {
        this.job_expect = job_expect;
    }

    public List<JobOffer> getJob_offer() {
        return job_offer;
    }

    public void setJob_offer(List<JobOffer> job_offer) {
        this.job_offer = job_offer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(job_expect);
        dest.writeList(job_offer);
        dest.writeString(job_title);
        dest.writeString(audio_jd);
        // The id lives in BasePayload, so it is written through getId here and read back last
        // through setId.
        dest.writeString(getId());
    }

    public static final Parcelable.Creator<JobPayload> CREATOR = new Parcelable.Creator<JobPayload>() {
        @Override
        public JobPayload createFromParcel(Parcel in) {
            return new JobPayload(in);
        }

        @Override
        public JobPayload[] newArray(int size) {
            return new JobPayload[size];
        }
    };

}
