/*
 * Holds only a city's name from the server's JSON, ignoring every other field.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class City {
    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }
}
