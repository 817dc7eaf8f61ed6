/*
 * Jackson maps a push notification's JSON onto these fields, with each field bound to a snake_case
 * key through @JsonProperty and unknown keys skipped. It holds the display text (ticker, title,
 * text, subtext), icon and sound names, the stacking and heads-up flags, and a nested
 * CustomNotificationDO read from custom_data. The class only stores values and runs no logic of
 * its own.
 */
package com.brasator.employee.aasaanjobsemployee.utils.models;

import com.brasator.employee.aasaanjobsemployee.base.model.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationDO extends BaseDO {

    @JsonProperty(value = "notification_id")
    String notificationId;

    /**
     * The Boolean fields are boxed, so a key missing from the JSON leaves null rather than false;
     * check for null before unboxing.
     */
    @JsonProperty(value = "stackable")
    Boolean stackable;

    @JsonProperty(value = "content_ticker")
    String contentTicker;

    @JsonProperty(value = "heads_up")
    Boolean headsUp;

    @JsonProperty(value = "content_title")
    String contentTitle;

    @JsonProperty(value = "content_text")
    String contentText;

    @JsonProperty(value = "content_subtext")
    String contentSubtext;

    /**
     * Icons and sound are kept as plain strings; nothing here resolves them to resources.
     */
    @JsonProperty(value = "big_icon")
    String bigIcon;

    @JsonProperty(value="sound")
    String sound;

    @JsonProperty(value="small_icon")
    String smallIcon;

    /**
     * Parsed as a nested CustomNotificationDO; stays null when the payload has no custom_data key.
     */
    @JsonProperty(value = "custom_data")
    CustomNotificationDO customNotificationDO;


    public String getContentTicker() {
        return contentTicker;
    }

    public void setContentTicker(String contentTicker) {
        this.contentTicker = contentTicker;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getContentSubtext() {
        return contentSubtext;
    }

    public void setContentSubtext(String contentSubtext) {
        this.contentSubtext = contentSubtext;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public Boolean getStackable() {
        return stackable;
    }

    public void setStackable(Boolean stackable) {
        this.stackable = stackable;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }


    public String getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }


    public CustomNotificationDO getCustomNotificationDO() {
        return customNotificationDO;
    }

    public void setCustomNotificationDO(CustomNotificationDO customNotificationDO) {
        this.customNotificationDO = customNotificationDO;
    }


    /**
     * heads_up has only a getter; its value comes in through the annotated field when Jackson
     * parses the JSON.
     */
    public Boolean getHeadsUp() {
        return headsUp;
    }
}
