package com.brasator.employee.aasaanjobsemployee.register.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterResponseDO extends BaseDO {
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
}
