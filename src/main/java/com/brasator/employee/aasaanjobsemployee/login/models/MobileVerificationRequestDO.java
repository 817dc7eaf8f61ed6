/*
 * Request body for mobile verification. Jackson maps mobileNumber to the key mobile_number and
 * skips unknown keys when reading a reply. Both constructors leave mobileNumber null until
 * setMobileNumber is called.
 */
package com.brasator.employee.aasaanjobsemployee.login.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileVerificationRequestDO extends BaseDO {

    @JsonProperty("mobile_number")
    String mobileNumber;

    private String url;

    public MobileVerificationRequestDO(String url) {
        this.url = url;
    }

    public MobileVerificationRequestDO() {
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


}
