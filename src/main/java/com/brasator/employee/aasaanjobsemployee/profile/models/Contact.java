/*
 * Jackson model holding one contact location read from the JSON key "place"; any other keys in the
 * input are ignored during deserialization.
 */
package com.brasator.employee.aasaanjobsemployee.profile.models;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Contact {
    @JsonProperty("place")
    private Location place;

    public Location getPlace() {
        return place;
    }

    public void setPlace(Location place) {
        this.place = place;
    }
}
