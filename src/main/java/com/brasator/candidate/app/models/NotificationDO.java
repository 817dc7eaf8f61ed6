/*
 * Mutable holder wrapping a single NotificationDefaultDO, which in turn wraps the notification
 * data; the field stays null until the setter runs.
 */
package com.brasator.candidate.app.models;

public class NotificationDO {

    private NotificationDefaultDO notificationDefaultDO;

    public NotificationDefaultDO getNotificationDefaultDO() {
        return notificationDefaultDO;
    }

    public void setNotificationDefaultDO(NotificationDefaultDO notificationDefaultDO) {
        this.notificationDefaultDO = notificationDefaultDO;
    }
}
