/*
 * Request body that starts a registration with a mobile number and an email, written by Jackson as
 * mobile and email. Only setters are exposed, so both are set by the caller before sending.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationDO extends BaseDO {
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("email")
    private String email;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
