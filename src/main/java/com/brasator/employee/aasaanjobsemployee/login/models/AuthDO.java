/*
 * Carries an account's identity: user id, employee id, username and api key, each bound to a
 * snake_case JSON key with a getter and a setter. LoginDO and RegisterResponseDO both build on it
 * and add or redeclare fields of their own.
 */
package com.brasator.employee.aasaanjobsemployee.login.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthDO extends BaseDO {
    /**
     * A key missing from the JSON leaves its field null, and the setters accept null as well.
     */
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("employee_id")
    private String employeeId;
    @JsonProperty("username")
    private String username;
    @JsonProperty("api_key")
    private String apiKey;

    public String getUserId() {
        return userId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getUsername() {
        return username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
