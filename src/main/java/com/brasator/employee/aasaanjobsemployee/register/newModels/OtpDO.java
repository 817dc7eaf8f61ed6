/*
 * Request body that submits an OTP for a mobile number; Jackson writes the two fields as
 * mobile_number and otp. The one-argument constructor stores the target on BaseDO through
 * setPostURL, so the URL travels with the body.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpDO extends BaseDO {

    /**
     * Jackson needs a no-argument constructor to build the object; with this form the post URL is
     * left unset.
     */
    public OtpDO() {
    }

    /**
     * The argument is the URL the OTP is posted to.
     */
    public OtpDO(String postUrl) {
        setPostURL(postUrl);
    }
    @JsonProperty("mobile_number")
    private String mobileNumber;
    @JsonProperty("otp")
    private String otp;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
