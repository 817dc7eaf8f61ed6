/*
 * Holds the "job_requirement" object of a job payload. Its "name" key is read into functionalAreas
 * as one string, and unknown keys are ignored.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsRequirements
{
    @JsonProperty("name")
    String functionalAreas;

    public String getFunctionalAreas() {
        return functionalAreas;
    }

    public void setFunctionalAreas(String functionalAreas) {
        this.functionalAreas = functionalAreas;
    }
}
