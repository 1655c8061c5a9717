package com.drarirel.amp.features.menu.inbox;

import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;

import java.util.List;

/**
 * Pairs the detail screen with its presenter: the activity calls the Presenter, which answers
 * through showMessage, showNotification and onDeleteResult.
 */
public class InboxDetailContract {
    /**
     * The build methods return raw Lists whose elements are InboxDetailListItem, and the header is
     * always the first element.
     */
    public interface Presenter {
        /**
         * Load message by ID
         * @param messageId the ID of the message
         */
        void loadMessage(int messageId);

        /**
         * Load notification by ID
         * @param notificationId the ID of the notification
         */
        void loadNotification(int notificationId);

        /**
         * Delete notifications
         * @param notifications notifications to be deleted
         */
        void deleteNotifications(List<NotificationModel> notifications);

        /**
         * Delete messages
         * @param messages messages to be deleted
         */
        void deleteMessages(List<Message> messages);

        /**
         * Build data for the detail screen using a message as source
         * @param message source object
         * @return list of items
         */
        List buildMessageItems(Message message);

        /**
         * Build data for the detail screen using a notification as source
         * @param notification source object
         * @return list of items
         */
        List buildNotificationItems(NotificationModel notification);
    }

    /**
     * onDeleteResult is the single answer for both message and notification deletes, so the view
     * cannot tell which kind was removed.
     */
    public interface View {
        /**
         * Show data source of a notification on the screen
         * @param data notification
         */
        void showNotification(NotificationModel data);

        /**
         * Show data source of a message on the screen
         * @param data message
         */
        void showMessage(Message data);

        /**
         * Callback from Presenter after deleting item
         * @param isSuccess true on successful delete, false otherwise
         */
        void onDeleteResult(boolean isSuccess);
    }
}
