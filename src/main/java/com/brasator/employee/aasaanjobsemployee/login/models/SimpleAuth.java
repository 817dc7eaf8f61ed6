/*
 * Plain username and api key pair bound to JSON keys. It has getters and setters, so it can be
 * filled from JSON or by hand, and unlike the login models it does not extend BaseDO.
 */
package com.brasator.employee.aasaanjobsemployee.login.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleAuth {
    @JsonProperty("username")
    private String username;
    @JsonProperty("api_key")
    private String apiKey;

    public String getUsername() {
        return username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
