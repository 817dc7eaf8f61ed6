/*
 * Request body for a mobile-and-password sign-in or sign-up. Callers fill it through its setters,
 * and Jackson writes each field under its snake_case JSON name. There are no getters, so the
 * values are read only when the object is serialized. Unknown fields are ignored if it is ever
 * read back.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganicAuthDO extends BaseDO {
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("password")
    private String password;
    /**
     * A string in the JSON, not a boolean; whatever the caller passes to setRegister is sent as it
     * is.
     */
    @JsonProperty("register")
    private String register;
    @JsonProperty("user_type")
    private String userType;
    @JsonProperty("registration_id")
    private String registrationId;
    @JsonProperty("device_id")
    private String deviceId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
