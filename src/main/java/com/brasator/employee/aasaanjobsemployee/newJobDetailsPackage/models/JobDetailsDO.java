/*
 * Maps one job record from JSON: the "_id" key becomes jobId and the nested "_source" object is
 * parsed into a JobDetailsPayload. Any other top-level keys are skipped rather than failing
 * parsing.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsDO extends BaseDO
{
    /**
     * Holds the whole job body; it stays null if the JSON has no "_source" object.
     */
    @JsonProperty("_source")
    private JobDetailsPayload jobDetailsPayload;

    @JsonProperty("_id")
    private String jobId;

    public JobDetailsPayload getJobDetailsPayload() {
        return jobDetailsPayload;
    }

    public void setJobDetailsPayload(JobDetailsPayload jobDetailsPayload) {
        this.jobDetailsPayload = jobDetailsPayload;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
