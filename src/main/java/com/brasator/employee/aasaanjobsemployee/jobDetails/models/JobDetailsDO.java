/*
 * Holds the details of one job posting (organisation, title, count, requirement, description,
 * expectations, offers and an audio field) and is filled by Jackson from JSON. Built with an id,
 * it also sets its own request URL for fetching that posting through the BaseDO machinery.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails.models;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobOffer;
import brasator.com.aasaan_http_core.models.BaseDO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsDO extends BaseDO {

    /**
     * Package-private, unlike the other fields.
     */
    Organisation org;
    private String job_title;
    /**
     * The count is kept as the raw string from the payload; nothing here parses it.
     */
    private String count;
    private JobRequirement job_requirement;
    private String job_description;
    private String id;
    private List<JobExpectation> job_expect;
    private List<JobOffer> job_offer;

    public String getAudio_jd() {
        return audio_jd;
    }

    public void setAudio_jd(String audio_jd) {
        this.audio_jd = audio_jd;
    }

    /**
     * Declared after its accessors; Jackson matches it to its JSON key through the getter and
     * setter pair like the other fields.
     */
    private String audio_jd;

    /**
     * The no-argument constructor lets Jackson create the object before calling the setters.
     */
    public JobDetailsDO() {

    }

    public JobDetailsDO(String id) {
        this.id = id;
        // The URL is the fixed posting path plus the id and a trailing slash; a null id ends up in
        // the path as the text "null".
        this.setUrl("http://api.service.example/api/v1/job_posting/" + id + "/");
        // Reuses the URL just set as the GET URL, so a fetch of this object requests this posting.
        this.setGetURL(getUrl());
    }

    public Organisation getOrg() {
        return org;
    }

    public void setOrg(Organisation org) {
        this.org = org;
    }

    public JobRequirement getJob_requirement() {
        return job_requirement;
    }

    public void setJob_requirement(JobRequirement job_requirement) {
        this.job_requirement = job_requirement;
    }

    public String getJob_description() {
        return job_description;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<JobExpectation> getJob_expect() {
        return job_expect;
    }

    public void setJob_expect(List<JobExpectation> job_expect) {
        this.job_expect = job_expect;
    }

    public List<JobOffer> getJob_offer() {
        return job_offer;
    }

    public void setJob_offer(List<JobOffer> job_offer) {
        this.job_offer = job_offer;
    }
}
