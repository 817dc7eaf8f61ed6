/*
 * Reply to registration. It is built on AuthDO, so it also carries user_id and employee_id.
 */
package com.brasator.employee.aasaanjobsemployee.register.models;

import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterResponseDO extends AuthDO {
    /**
     * Redeclares username and api_key, so the getters and setters here override AuthDO's and use
     * these fields. device_id has only a setter, so no Java code here reads it.
     */
    @JsonProperty("username")
    private String username;
    @JsonProperty("api_key")
    private String apiKey;
    @JsonProperty("device_id")
    private String deviceId;

    public String getUsername() {
        return username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
