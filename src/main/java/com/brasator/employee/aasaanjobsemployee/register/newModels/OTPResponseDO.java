/*
 * Jackson data object for the answer to an OTP check. On top of whatever BaseResponseDO maps, it
 * reads user_id, username, api_key, employee_id and mobile, and skips any other field the server
 * sends. It has only getters, so these values are filled by deserialization alone.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OTPResponseDO extends BaseResponseDO {
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("username")
    private String username;
    @JsonProperty("api_key")
    private String apiKey;
    @JsonProperty("employee_id")
    private String employeeId;
    @JsonProperty("mobile")
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMobile() {
        return mobile;
    }
}
