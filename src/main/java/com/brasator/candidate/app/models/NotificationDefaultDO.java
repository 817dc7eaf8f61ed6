/*
 * Plain mutable holder for one NotificationDataDO; the getter returns null until
 * setNotificationDataDO is called.
 */
package com.brasator.candidate.app.models;

public class NotificationDefaultDO {

    private NotificationDataDO notificationDataDO;

    public NotificationDataDO getNotificationDataDO() {
        return notificationDataDO;
    }

    public void setNotificationDataDO(NotificationDataDO notificationDataDO) {
        this.notificationDataDO = notificationDataDO;
    }
}
