/*
 * Request body for the mobile-number authentication, with setters only. The caller fills mobile
 * number, device id, reg_source, user type, registration id and otp before the object is
 * serialized.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationDO extends BaseDO {
    @JsonProperty("mobile_number")
    private String mobileNumber;
    @JsonProperty("device_id")
    private String deviceId;
    @JsonProperty("reg_source")
    private String regSource;
    @JsonProperty("user_type")
    private String userType;
    @JsonProperty("registration_id")
    private String registrationId;
    @JsonProperty("otp")
    private String otp;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
