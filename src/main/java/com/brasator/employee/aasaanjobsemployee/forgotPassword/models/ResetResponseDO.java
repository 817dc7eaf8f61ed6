/*
 * Response for the forgot-password call; Jackson reads the JSON key "Info" into message and skips
 * any other keys instead of failing on them.
 */
package com.brasator.employee.aasaanjobsemployee.forgotPassword.models;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetResponseDO extends BaseResponseDO {
    @JsonProperty("Info")
    String message;
}
