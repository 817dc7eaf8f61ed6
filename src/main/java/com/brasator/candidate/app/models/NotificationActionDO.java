package com.brasator.candidate.app.models;

/**
 * One action button of a push notification: its label, the uri it opens and its kind.
 */
public class NotificationActionDO {

    public enum NotificationActionType {
        GOING, NOT_GOING, FIX_INTERVIEW, BROWSE_RECOMMENDED_JOBS, COMPLETE_PROFILE, VIEW_JOB
    }

    private String title;
    private String uri;
    private NotificationActionType type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public NotificationActionType getType() {
        return type;
    }

    public void setType(NotificationActionType type) {
        this.type = type;
    }
}
