/*
 * Request body that names the job to apply for under the job key; job stays null until setJob is
 * called.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobApplyRequestDO extends BaseDO {
    @JsonProperty("job")
    private String job;

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
