/*
 * Reply to the mobile-number authentication, parsed from JSON: a numeric response code plus the
 * api key, user name, user id and employee id. Setters let callers change those four values after
 * parsing.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.models;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationResponseDO extends BaseResponseDO {
    /**
     * This is an int, so a reply without response_code reads as 0.
     */
    @JsonProperty("response_code")
    private int responseCode;
    @JsonProperty("api_key")
    private String apiKey;
    /**
     * Bound to user_name, not the username key that AuthDO uses.
     */
    @JsonProperty("user_name")
    private String userName;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("employee_id")
    private String employeeId;

    public int getResponseCode() {
        return responseCode;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
