/*
 * Holds the custom part of a push notification as Jackson parses it from JSON: a user id, a nested
 * deep link, a background image and a login filter flag. NotificationDO carries it under its
 * custom_data key. Unknown keys are ignored rather than failing the parse.
 */
package com.brasator.employee.aasaanjobsemployee.utils.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomNotificationDO {

    @JsonProperty(value = "user_id")
    String userId;

    @JsonProperty(value = "deep_link")
    CustomDeepLinkDO customDeepLinkDO;


    @JsonProperty(value = "background_image")
    String backgroundImage;

    /**
     * Boxed, so an absent login_filter key stays null; unboxing it into a boolean without a null
     * check would throw.
     */
    @JsonProperty(value = "login_filter")
    Boolean loginFilter;



    public Boolean getLoginFilter() {
        return loginFilter;
    }

    public void setLoginFilter(Boolean loginFilter) {
        this.loginFilter = loginFilter;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }


    public CustomDeepLinkDO getCustomDeepLinkDO() {
        return customDeepLinkDO;
    }

    public void setCustomDeepLinkDO(CustomDeepLinkDO customDeepLinkDO) {
        this.customDeepLinkDO = customDeepLinkDO;
    }
}
