/*
 * Carries the fields of a new-password request as a Jackson 1 object; @JsonProperty maps each
 * private field to a snake_case JSON key such as otp_msg.
 */
package com.brasator.employee.aasaanjobsemployee.forgotPassword.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are skipped rather than causing a failure when an object of this class is
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewPasswordDO extends BaseDO {
    @JsonProperty("phone_number")
    private String phoneNumber;
    @JsonProperty("otp_msg")
    private String otpMsg;
    @JsonProperty("password")
    private String password;
    @JsonProperty("confirm_password")
    private String confirmPassword;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOtpMsg(String otpMsg) {
        this.otpMsg = otpMsg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
