/*
 * Request body of a social login. Each of its five values is set by a setter and written by
 * Jackson under its snake_case key. There are no getters, so the annotations on the fields are
 * what let Jackson read them.
 */
package slide.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialAuthDO extends BaseDO {
    @JsonProperty("access_token")
    private String accessToken;
    @JsonProperty("user_type")
    private String userType;
    @JsonProperty("provider")
    private String provider;
    @JsonProperty("device_id")
    private String deviceId;
    @JsonProperty("registration_id")
    private String registrationId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
