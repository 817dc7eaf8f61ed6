/*
 * Holds only the address string of a job's place; other keys are dropped, and a missing address
 * reads as null.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobDetailsPlace {
    @JsonProperty("address")
    private String address;

    public String getAddress() {
        return address;
    }
}
