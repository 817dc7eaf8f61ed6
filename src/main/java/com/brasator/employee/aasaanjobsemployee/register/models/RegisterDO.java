/*
 * Adds a "location" value, held as an org.json JSONObject, to the fields of RegisterResponseDO;
 * keys Jackson does not recognise are ignored when mapping.
 */
package com.brasator.employee.aasaanjobsemployee.register.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterDO extends RegisterResponseDO {

    @JsonProperty("location")
    private JSONObject location;

    public JSONObject getLocation() {
        return location;
    }

    public void setLocation(JSONObject location) {
        this.location = location;
    }
}
