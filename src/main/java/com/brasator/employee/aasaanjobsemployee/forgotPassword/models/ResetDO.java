/*
 * Request body for the forgot-password call; the constructor sets its post URL from
 * UrlConstants.getForgetPasswordURL(), and the number goes out under the JSON key "mobile".
 */
package com.brasator.employee.aasaanjobsemployee.forgotPassword.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetDO extends BaseDO {
    @JsonProperty("mobile")
    String mobile;

    public ResetDO() {
        setPostURL(UrlConstants.getForgetPasswordURL());
    }
    public String getMobile() {
        return mobile;
    }

    /**
     * Writes the same field that getMobile reads and that Jackson maps to "mobile".
     */
    public void setPhoneNumber(String number) {
        this.mobile = number;
    }
}
