/*
 * Jackson 1 object for an industry entry, reading only its name and skipping any other JSON keys.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Industry {
    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }
}
