/*
 * Holds a place as Jackson 1 reads it from JSON: the four snake_case keys map onto the private
 * fields directly, any other key is skipped, and a key that is absent leaves 0.0 or null.
 */
package com.brasator.employee.aasaanjobsemployee.core.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Location {
    @JsonProperty("latitude")
    private double latitude;
    @JsonProperty("longitude")
    private double longitude;
    @JsonProperty("formatted_address")
    private String formattedAddress;
    @JsonProperty("place_id")
    private String placeId;

    /**
     * Latitude and longitude have no setters, so only Jackson's field access fills them, and an
     * object built in code keeps 0.0 for both.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
