/*
 * Request body that pairs a mobile number with a verification code, aimed at the URL passed to the
 * constructor.
 */
package com.brasator.employee.aasaanjobsemployee.login.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetPasswordOTPDO extends BaseDO {
    @JsonProperty("mobile_number")
    private String mobileNumber;
    @JsonProperty("verification_code")
    private String verificationCode;

    /**
     * Stores the URL in the url field inherited from BaseDO; the two payload fields stay null
     * until their setters run.
     */
    public ResetPasswordOTPDO(String url) {
        this.url = url;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
