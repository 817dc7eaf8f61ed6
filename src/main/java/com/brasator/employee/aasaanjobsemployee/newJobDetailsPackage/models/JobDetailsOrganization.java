/*
 * Read-only organisation details of a job parsed from JSON: name, type and website. Each is a raw
 * string and is null when its key is missing.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsOrganization {
    @JsonProperty("organization_name")
    private String organizationName;
    @JsonProperty("organization_type")
    private String organizationType;
    @JsonProperty("website")
    private String website;

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getWebsite() {
        return website;
    }
}
