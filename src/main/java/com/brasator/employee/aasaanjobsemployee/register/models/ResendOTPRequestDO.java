/*
 * Request body carrying a mobile number under the JSON key "mobile", with unknown keys ignored
 * when mapping.
 */
package com.brasator.employee.aasaanjobsemployee.register.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResendOTPRequestDO extends BaseDO{

    @JsonProperty("mobile")
    String mobile;

    /**
     * Stores the target URL through the inherited setPostURL; the no-argument constructor leaves
     * it unset.
     */
    public ResendOTPRequestDO(String postURL)
    {
        this.setPostURL(postURL);
    }
    public ResendOTPRequestDO(){

    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
