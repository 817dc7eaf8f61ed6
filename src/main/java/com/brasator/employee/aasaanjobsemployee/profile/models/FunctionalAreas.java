/*
 * Jackson model wrapping a single Job under the JSON key "job", with unknown keys ignored during
 * deserialization.
 */
package com.brasator.employee.aasaanjobsemployee.profile.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FunctionalAreas {
    @JsonProperty("job")
    Job job;

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }
}
