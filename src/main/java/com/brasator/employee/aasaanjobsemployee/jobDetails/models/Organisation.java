/*
 * Holds the organisation name read from the org_name JSON key; Jackson ignores all other keys in
 * the object.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Organisation {
    @JsonProperty("org_name")
    private String orgName;

    public String getOrgName() {
        return orgName;
    }
}
