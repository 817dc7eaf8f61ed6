/*
 * Request body for the password login, posted to the URL given to the constructor. It adds setters
 * for password, registration id and device id, and getters for is_activated, employee_id and
 * usertype.
 */
package com.brasator.employee.aasaanjobsemployee.login.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginDO extends AuthDO {

    /**
     * The argument is the URL the login is posted to.
     */
    public LoginDO(String postUrl) {
        setPostURL(postUrl);
    }

    /**
     * Redeclares username and employee_id. setUsername and getEmployeeId here therefore override
     * AuthDO's versions and act on these fields, leaving AuthDO's copies untouched.
     */
    @JsonProperty("username")
    private String username;
    @JsonProperty("password")
    private String password;
    @JsonProperty("registration_id")
    private String registrationId;
    @JsonProperty("device_id")
    private String deviceId;
    @JsonProperty("is_activated")
    private String isActivated;
    @JsonProperty("employee_id")
    private String employeeId;
    @JsonProperty("usertype")
    private String usertype;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIsActivated() {
        return isActivated;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getUsertype() {
        return usertype;
    }
}
