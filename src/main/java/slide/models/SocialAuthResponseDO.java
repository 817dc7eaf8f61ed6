/*
 * Reply to the social login, read by Jackson into private annotated fields and exposed only
 * through getters. ignoreUnknown lets the server add fields without breaking parsing.
 */
package slide.models;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialAuthResponseDO extends BaseResponseDO {
    @JsonProperty("message")
    private String message;
    @JsonProperty("employee_id")
    private String employeeId;
    @JsonProperty("user_type")
    private String userType;
    @JsonProperty("user_name")
    private String userName;
    @JsonProperty("api_key")
    private String apiKey;
    @JsonProperty("user_id")
    private String userId;
    /**
     * An int, so a missing key leaves it at 0.
     */
    @JsonProperty("response_code")
    private int responseCode;
    @JsonProperty("email")
    private String email;

    public String getMessage() {
        return message;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUserId() {
        return userId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getEmail() {
        return email;
    }
}
