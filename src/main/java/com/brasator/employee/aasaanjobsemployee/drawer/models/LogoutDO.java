/*
 * Carries the registration id of a logout request as a BaseDO subclass mapped by Jackson, where
 * the JSON key registration_id maps to registrationId and unknown keys are ignored when reading.
 */
package com.brasator.employee.aasaanjobsemployee.drawer.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogoutDO extends BaseDO{

    @JsonProperty("registration_id")
    String registrationId;

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
