/*
 * Loads a message or a notification through NotificationHelper and passes the result to the view.
 * It deletes them the same way and turns them into row lists for InboxDetailAdapter. The load and
 * delete calls hand NotificationHelper method references, which forward the result to the view.
 * buildMessageItems returns one header row. buildNotificationItems returns a header followed by
 * rows for paths, practices, habits (only when v2 is off) and path progress. Each helper checks a
 * different notification type, so at most one of these groups adds rows.
 */
package com.drarirel.amp.features.menu.inbox;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.listitem.InboxDetailListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.ArrayList;
import java.util.List;

public class InboxDetailPresenter implements InboxDetailContract.Presenter {
    private Context context;
    private InboxDetailContract.View view;

    public InboxDetailPresenter(Context context, InboxDetailContract.View view) {
        this.context = context;
        this.view = view;
    }

    private void showNotification(NotificationModel result) {
        view.showNotification(result);
    }

    /**
     * Message deletes and notification deletes both report through the same onDeleteResult, so the
     * view cannot tell which one finished.
     */
    private void notifyNotificationDeleteResult(boolean result) {
        view.onDeleteResult(result);
    }

    @Override
    public void deleteNotifications(List<NotificationModel> notifications) {
        NotificationHelper.deleteNotifications(notifications, context, this::notifyNotificationDeleteResult);
    }

    private void notifyMessageDeleteResult(boolean result) {
        view.onDeleteResult(result);
    }

    private void showMessage(Message result) {
        view.showMessage(result);
    }

    @Override
    public void deleteMessages(List<Message> messages) {
        NotificationHelper.deleteMessages(messages, context, this::notifyMessageDeleteResult);
    }

    @Override
    public List buildMessageItems(Message message) {
        // The header body uses the HTML content when present and the plain content otherwise.
        List<InboxDetailListItem> data = new ArrayList<>();
        InboxDetailListItem headerItem = InboxDetailListItem.builder()
                .type(InboxDetailListItem.Type.HEADER)
                .subject(message.getSubject())
                .background(message.getBackground())
                .senderName(message.getSenderName())
                .date(message.getCreatedAt())
                .senderAvatar(message.getSenderAvatar())
                .body(message.getContentHTML() != null ? message.getContentHTML() : message.getContent())
                .build();
        // For an app-update reminder, the subject becomes the product name string, a space, then
        // the Android version. For example, version "2.3" gives the name followed by " 2.3". A
        // null version is first replaced with "" on the passed message, which is changed, so the
        // subject ends in a space instead of "null".
        if (message.getMessageType() != null && message.getMessageType() == Message.MessageType.APP_NEW_VERSION_REMINDER) {
            if (message.getAndroidVersion() == null) {
                message.setAndroidVersion("");
            }
            headerItem.setSubject(String.format("%s %s", context.getString(R.string.drarirel_pro_name), message.getAndroidVersion()));
            // Setting this type makes the header holder show the update button instead of the
            // body.
            headerItem.setNotificationType(NotificationType.APP_NEW_VERSION_REMINDER);
        }
        data.add(headerItem);
        return data;
    }

    @Override
    public List buildNotificationItems(NotificationModel notification) {
        List<InboxDetailListItem> data = new ArrayList<>();
        // When a linked message exists its fields win; a null rich body falls back to the message's
        // plain content. Date and notification type always come from the notification, and
        // background is null without a message.
        Message message = notification.getUserMessage();
        // Built with the notification's own type, so an update reminder hides the body even when
        // there is no linked message.
        InboxDetailListItem headerItem = InboxDetailListItem.builder()
                .type(InboxDetailListItem.Type.HEADER)
                .subject(message != null ? message.getSubject() : notification.getTitle())
                .background(message != null ? message.getBackground() : null)
                .body(message != null ? (message.getContentHTML() != null ? message.getContentHTML() : message.getContent()) : notification.getBody())
                .senderName(message != null ? message.getSenderName() : notification.getSenderName())
                .senderAvatar(message != null ? message.getSenderAvatar() : notification.getSenderAvatar())
                .date(notification.getCreatedAt())
                .notificationType(notification.getNotificationType())
                .build();
        // The subject is rewritten only when a linked message exists, because the version is read
        // from that message.
        if (notification.getNotificationType() != null && notification.getNotificationType() == NotificationType.APP_NEW_VERSION_REMINDER && message != null) {
            if (message.getAndroidVersion() == null) {
                message.setAndroidVersion("");
            }
            headerItem.setSubject(String.format("%s %s", context.getString(R.string.drarirel_pro_name), message.getAndroidVersion()));
        }

        data.add(headerItem);
        // The group order is paths, practices, habits, then path progress.
        data.addAll(buildPathItems(notification));
        data.addAll(buildPracticeItems(notification));
        // Habit rows are left out whenever v2 is enabled.
        if (!FeatureToggleManager.getInstance().isV2Enabled()) {
            data.addAll(buildHabitItems(notification));
        }
        data.addAll(buildPathProgressItems(notification));
        return data;
    }

    @Override
    public void loadMessage(int messageId) {
        // showMessage is the callback, and it forwards the fetched message to the view.
        NotificationHelper.fetchMessageDetail(messageId, context, this::showMessage);
    }

    @Override
    public void loadNotification(int notificationId) {
        NotificationHelper.fetchNotificationDetail(notificationId, context, this::showNotification);
    }

    private List buildPathItems(NotificationModel notification) {
        List<InboxDetailListItem> data = new ArrayList<>();
        // Adds one PATH row per path, only for NEW_PATH_SERIES_AVAILABLE. A null list yields no
        // rows.
        if (notification.getNotificationType() != null && notification.getNotificationType() == NotificationType.NEW_PATH_SERIES_AVAILABLE) {
            List<Path> pathList = notification.getPaths();
            if (pathList != null) {
                for (Path path : pathList) {
                    data.add(InboxDetailListItem.builder().type(InboxDetailListItem.Type.PATH).path(path).build());
                }
            }
        }
        return data;
    }

    private List buildPracticeItems(NotificationModel notification) {
        List<InboxDetailListItem> data = new ArrayList<>();
        // Adds one PRACTICE row per practice, only for PRACTICES_TIMEBOUND_UNLOCK. A null list
        // yields no rows.
        if (notification.getNotificationType() != null && notification.getNotificationType() == NotificationType.PRACTICES_TIMEBOUND_UNLOCK) {
            List<Practice> practiceList = notification.getPractices();
            if (practiceList != null) {
                for (Practice practice : practiceList) {
                    data.add(InboxDetailListItem.builder().type(InboxDetailListItem.Type.PRACTICE).practice(practice).build());
                }
            }
        }
        return data;
    }

    private List buildHabitItems(NotificationModel notification) {
        List<InboxDetailListItem> data = new ArrayList<>();
        // Adds one HABIT row per habit, only for NEW_HABITS_AVAILABLE. A null list yields no rows.
        if (notification.getNotificationType() != null && notification.getNotificationType() == NotificationType.NEW_HABITS_AVAILABLE) {
            List<Habit> habitList = notification.getHabits();
            if (habitList != null) {
                for (Habit habit : habitList) {
                    data.add(InboxDetailListItem.builder().type(InboxDetailListItem.Type.HABIT).habit(habit).build());
                }
            }
        }
        return data;
    }

    private List buildPathProgressItems(NotificationModel notification) {
        List<InboxDetailListItem> data = new ArrayList<>();
        // Adds at most one PATH_PROGRESS row, only for HEARTBEAT_PRACTICE_SURVEYS_REMIND and only
        // when the path is present.
        if (notification.getNotificationType() != null && notification.getNotificationType() == NotificationType.HEARTBEAT_PRACTICE_SURVEYS_REMIND) {
            Path pathWithProgress = notification.getPathDetailWithProgress();
            if (pathWithProgress != null) {
                data.add(InboxDetailListItem.builder().type(InboxDetailListItem.Type.PATH_PROGRESS).pathWithProgress(pathWithProgress).build());
            }
        }
        return data;
    }
}
