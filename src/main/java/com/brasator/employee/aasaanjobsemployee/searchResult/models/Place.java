/*
 * Keeps a place's formatted_address from a JSON answer under the same name and ignores all other
 * fields. The setter lets code fill it without parsing.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Place {
    @JsonProperty("formatted_address")
    private String formatted_address;

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }
}
