/*
 * Plain holder for one notification's content, filled through setters and read back through
 * getters.
 */
package com.brasator.candidate.app.models;

import java.util.List;

/**
 * The content of a push notification built by the app: what it shows, the uri it opens, its
 * actions, and whom it is meant for.
 */
public class NotificationDataDO {

    /**
     * The notification's own uri, separate from the uri that each action holds.
     */
    private String uri;
    private String title;
    private String description;
    /**
     * Kept as a String, with no format check anywhere in this class.
     */
    private String notificationId;
    private String userId;
    /**
     * A plain flag that stays false until set; the class attaches no behaviour of its own to it.
     */
    private boolean loginFilter;
    /**
     * Never initialised here, so it is null until the setter is called; the getter returns the
     * stored list itself, not a copy, so callers share it.
     */
    private List<NotificationActionDO> notificationActionDOs;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLoginFilter() {
        return loginFilter;
    }

    public void setLoginFilter(boolean loginFilter) {
        this.loginFilter = loginFilter;
    }

    public List<NotificationActionDO> getNotificationActionDOs() {
        return notificationActionDOs;
    }

    public void setNotificationActionDOs(List<NotificationActionDO> notificationActionDOs) {
        this.notificationActionDOs = notificationActionDOs;
    }
}
