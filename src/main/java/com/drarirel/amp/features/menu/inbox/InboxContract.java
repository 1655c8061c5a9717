/*
 * Declares the inbox screen's presenter, which selects a range of rows, marks notifications read
 * and deletes them, and its view, which shows loading state, notifications and removed messages.
 */
package com.drarirel.amp.features.menu.inbox;

import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;

import java.util.List;

/**
 * Inbox presenter and view.
 */
public class InboxContract {
    public interface Presenter{

        void selectRange(int position, int endPosition);

        void markAsRead(List<NotificationModel> models);

        void deleteNotifications(List<NotificationModel> items);
    }

    public interface View{

        void setLoading(boolean loading);

        void showNotifications(List<NotificationModel> items);

        void showRemovedItems(List<Message> items);
    }
}
