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

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
