/*
 * A write-only request holding a notification type name and an occurrence time, both strings set
 * through setters.
 */
package com.drarirel.amp.schema;

public class NotificationRequest {
    private String notificationType;
    private String occurAt;

    public void setOccurAt(String occurAt) {
        this.occurAt = occurAt;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
