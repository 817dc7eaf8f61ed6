/*
 * Holds the body of a job record, the "_source" object in JobDetailsDO, as parsed by Jackson.
 * Nested JSON objects map to their own model types: "org" to the organization, "job_expect" to
 * JobDetailsExpectations and "job_requirement" to JobDetailsRequirements. "job_offer" and "places"
 * map to lists. Scalar values such as title, description and opening count stay strings. Keys not
 * declared here are ignored, and missing keys leave the matching field null, so callers must
 * null-check before reading nested values.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import brasator.com.aasaan_http_core.models.BasePayload;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsPayload extends BasePayload {

    /**
     * Each string key of the "audio_jd" object maps to a string value; the map is null when the
     * key is absent.
     */
    @JsonProperty("audio_jd")
    private HashMap<String, String> audioMap;

    @JsonProperty("job_description")
    private String jobDescription;

    @JsonProperty("org")
    private JobDetailsOrganization jobDetailsOrganization;

    @JsonProperty("job_expect")
    private JobDetailsExpectations jobDetailsExpectations;

    /**
     * The "count" value is held as text, so callers wanting a number must parse it and handle
     * non-numeric or missing input.
     */
    @JsonProperty("count")
    private String numberOfOpenings;

    @JsonProperty("job_offer")
    private List<JobDetailsOffer> jobDetailsOffers;

    @JsonProperty("job_requirement")
    private JobDetailsRequirements jobDetailsRequirements;

    /**
     * Holds the payload-level "places" list, apart from the "place" list inside the expectations.
     */
    @JsonProperty("places")
    private List<JobDetailsPlace> jobDetailsPlaces;

    @JsonProperty("job_title")
    private String jobTitle;

    /**
     * No-argument constructor that Jackson uses to create the object before calling the setters.
     */
    public JobDetailsPayload() {
    }

    public HashMap<String, String> getAudioMap() {
        return audioMap;
    }

    public void setAudioMap(HashMap<String, String> audioMap) {
        this.audioMap = audioMap;
    }

    public JobDetailsOrganization getJobDetailsOrganization() {
        return jobDetailsOrganization;
    }

    public void setJobDetailsOrganization(JobDetailsOrganization jobDetailsOrganization) {
        this.jobDetailsOrganization = jobDetailsOrganization;
    }

    public JobDetailsExpectations getJobDetailsExpectations() {
        return jobDetailsExpectations;
    }

    public void setJobDetailsExpectations(JobDetailsExpectations jobDetailsExpectations) {
        this.jobDetailsExpectations = jobDetailsExpectations;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getNumberOfOpenings() {
        return numberOfOpenings;
    }

    public void setNumberOfOpenings(String numberOfOpenings) {
        this.numberOfOpenings = numberOfOpenings;
    }

    public List<JobDetailsOffer> getJobDetailsOffers() {
        return jobDetailsOffers;
    }

    public void setJobDetailsOffers(List<JobDetailsOffer> jobDetailsOffers) {
        this.jobDetailsOffers = jobDetailsOffers;
    }

    public List<JobDetailsPlace> getJobDetailsPlaces() {
        return jobDetailsPlaces;
    }

    public void setJobDetailsPlaces(List<JobDetailsPlace> jobDetailsPlaces) {
        this.jobDetailsPlaces = jobDetailsPlaces;
    }

    public JobDetailsRequirements getJobDetailsRequirements() {
        return jobDetailsRequirements;
    }

    public void setJobDetailsRequirements(JobDetailsRequirements jobDetailsRequirements) {
        this.jobDetailsRequirements = jobDetailsRequirements;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }


}
