/*
 * Static entry points for the inbox. They send read, archive and delete requests for messages and
 * notifications, fetch item details and unread counts, and route a tapped item or an incoming push
 * payload to its screen. Each network call runs on a new thread and reports back on the main
 * thread through an AMPObserver or NetworkObserver, which hands a result to an optional callback.
 * openFromBundle rebuilds an InboxListItem from push extras and passes it to openInboxItem, which
 * marks the item read and then starts an activity chosen by notification type and the daily
 * check-in toggle. fetchUnreadInfo stores counts in SharedDataManager, and updateBadgeVisibility
 * reads them from there.
 */
package com.drarirel.amp.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.account.info.V2MyAccountActivity;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryActivity;
import com.drarirel.amp.feature_v2.menu.inbox.InboxActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.menu.inbox.InboxDetailActivity;
import com.drarirel.amp.features.menu.profile.ProfileInformationActivity;
import com.drarirel.amp.features.menu.survey.MySurveyActivity;
import com.drarirel.amp.features.myhabit.MissedHabitActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventSection;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static methods and nested callback interfaces, so it keeps no instance state between
 * calls.
 */
public class NotificationHelper {

    /**
     * Compared in openInboxItem's WELLMETRIC_SCREENING_RESULT branch: MainActivity is started
     * there only when the caller passes this request code.
     */
    public static final int REQUEST_CODE_PUSH_NOTIFICATION = 1001;

    //region Public Method
    public static void markItemsRead(List<InboxListItem> listInboxItem, final Context context, final OnReadItemCallback callback){
        // subscribeOn moves the request off the caller's thread and observeOn brings the result
        // back to the main thread, so callbacks may touch views.
        APIManager.getInstance().getUserService().markInboxItemsRead(listInboxItem).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The observer's default error handling runs first, and only then is the callback
                // told about the failure.
                super.onError(e);
                if(callback != null){
                    callback.onReadResult(false);
                }
            }
        });
    }

    /**
     * Archives the listed inbox items in one request, with the same threading and optional
     * callback as markItemsRead.
     */
    public static void archiveItems(List<InboxListItem> listInboxItem, final Context context, final OnReadItemCallback callback){
        APIManager.getInstance().getUserService().archiveInboxItems(listInboxItem).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    // Reported as done even when the request fails
                    callback.onReadResult(true);
                }
            }
        });
    }

    /**
     * Same contract as markItemsRead, for notifications the user deletes.
     */
    public static void deleteNotifications(List<NotificationModel> notifications, final Context context, final OnReadItemCallback callback){
        APIManager.getInstance().getUserService().deleteNotifications(notifications).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.onReadResult(false);
                }
            }
        });
    }

    /**
     * Same contract as markItemsRead, for messages the user deletes.
     */
    public static void deleteMessages(List<Message> messages, final Context context, final OnReadItemCallback callback){
        APIManager.getInstance().getUserService().deleteUserMessages(messages).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.onReadResult(false);
                }
            }
        });
    }

    //endregion Public Method

    public static void fetchUnreadInfo(){
        // setUnreadInfo is reached only through onNext. The observer takes no context, and no
        // callback is involved, so callers learn of new counts only by reading SharedDataManager.
        APIManager.getInstance().getUserService().getUnreadInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new NetworkObserver<UnreadInfo>(){
            @Override
            public void onNext(UnreadInfo unreadInfo) {
                // The counts are kept in SharedDataManager so that updateBadgeVisibility can read
                // them later without another request.
                SharedDataManager.getInstance().setUnreadInfo(unreadInfo);
            }
        });
    }

    /**
     * Only onSuccess is overridden. On failure the error goes to AMPObserver's own handling, and
     * the callback is never called.
     */
    public static void fetchMessageDetail(int messageId, final Context context, final OnGetMessageDetailCallback callback){
        APIManager.getInstance().getUserService().getMessageDetail(messageId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Message>(context) {
            @Override
            public void onSuccess(Message message) {
                if(callback != null){
                    callback.onMessageLoaded(message);
                }
            }
        });
    }

    /**
     * Same shape as fetchMessageDetail: the callback hears only a successful load, and a failed
     * request gives it nothing.
     */
    public static void fetchNotificationDetail(int notificationId, final Context context, final OnGetNotificationDetailCallback callback){
        APIManager.getInstance().getUserService().getNotificationDetail(notificationId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<NotificationModel>(context) {
            @Override
            public void onSuccess(NotificationModel notification) {
                if(callback != null){
                    callback.onNotificationLoaded(notification);
                }
            }
        });
    }


    /**
     * Receives the notification loaded by fetchNotificationDetail, on the main thread.
     */
    public interface OnGetNotificationDetailCallback {
        void onNotificationLoaded(NotificationModel notification);
    }

    //region Public Method - Mark item read
    public static void markMessageRead(Message message, final Context context, final OnReadItemCallback callback){
        // Wraps the single message in a list so that the batch request in markMessagesRead can be
        // reused.
        List<Message> listMessage = new ArrayList<>();
        listMessage.add(message);
        markMessagesRead(listMessage, context, callback);
    }

    public static void markMessagesRead(List<Message> listMessage, final Context context, final OnReadItemCallback callback){
        APIManager.getInstance().getUserService().markMessagesRead(listMessage).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.onReadResult(false);
                }
            }
        });
    }

    /**
     * Wraps the single notification in a list and sends it with isInternalCall false, unlike
     * markNotificationsReadSilently.
     */
    public static void markNotificationRead(NotificationModel notificationModel, final Context context, final OnReadItemCallback callback){
        List<NotificationModel> listNotification = new ArrayList<>();
        listNotification.add(notificationModel);
        markItemsReadWithFlag(listNotification, false, context, callback);
    }

    /**
     * Sends the same batch request as markNotificationRead, but with isInternalCall set to true.
     */
    public static void markNotificationsReadSilently(List<NotificationModel> listNotification, final Context context, final OnReadItemCallback callback){
        markItemsReadWithFlag(listNotification, true, context, callback);
    }
//endregion Public Method - Mark item read

    //region Helper Method
    public static void markItemsReadWithFlag(List<NotificationModel> listNotification, boolean isInternalCall, final Context context, final OnReadItemCallback callback){
        APIManager.getInstance().getUserService().markNotificationsRead(listNotification).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<Void>(context, isInternalCall, true) {
            @Override
            public void onSuccess(Void aVoid) {
                if(callback != null){
                    callback.onReadResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    // Reported as read even when the request fails
                    callback.onReadResult(true);
                }
            }
        });
    }

    /**
     * Receives the message loaded by fetchMessageDetail, on the main thread.
     */
    public interface OnGetMessageDetailCallback {
        void onMessageLoaded(Message message);
    }


    /**
     * Shared by the mark, archive and delete methods. A false result comes only from the error
     * paths of markItemsRead, markMessagesRead, deleteNotifications and deleteMessages.
     */
    public interface OnReadItemCallback{
        void onReadResult(boolean isSuccess);
    }

    /**
     * Shows the badge when the cached unread counts plus a pending chat message add up to more
     * than zero, and hides it otherwise. A null view is ignored, and no request is made.
     */
    public static void updateBadgeVisibility(ImageView imgBadge){
        if(imgBadge != null){
            int numUnreadInbox = 0;
            UnreadInfo unreadInfo = SharedDataManager.getInstance().getUnreadInfo().getValue();
            if(unreadInfo != null){
                // Example: inbox 1, chat 0 and survey 2 give 3, so the badge shows even without a
                // new chat flag. With no cached info, the sum stays 0.
                numUnreadInbox = unreadInfo.getInbox() + unreadInfo.getChat() + unreadInfo.getSurvey();
            }

            // Check for new chat message
            int hasNewChatMessage = 0;
            User user = SharedDataManager.getInstance().getUser().getValue();
            // The new-chat flag counts as 1 only when the user's settings enable chat. A missing
            // user or missing settings contributes 0.
            if (user != null && user.getSettings() != null && user.getSettings().isChatEnabled()) {
                hasNewChatMessage = SharedDataManager.getInstance().getHasNewChatMessage().getValue() ? 1 : 0;
            }

            if( numUnreadInbox + hasNewChatMessage > 0){
                imgBadge.setVisibility(View.VISIBLE);
                // Each time the badge is shown, its drawable is tinted with the program's resolved
                // text colour; SRC_IN keeps the icon's shape and replaces its colour.
                imgBadge.getDrawable().setColorFilter(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()), PorterDuff.Mode.SRC_IN);
            } else {
                imgBadge.setVisibility(View.GONE);
            }
        }
    }

    //endregion Helper Method

    public static void openFromBundle(Bundle bundle, Context context, int requestCode){
        // Rebuilds an inbox item from push extras. The notificationType extra picks the branch,
        // and the id extras fill a Message or NotificationModel, which openInboxItem then routes.
        NotificationType notificationType = null;

        try {
            // A type name that matches no NotificationType constant is logged and leaves
            // notificationType null, so the method returns without opening anything.
            notificationType = NotificationType.valueOf(bundle.getString("notificationType"));
        } catch(IllegalArgumentException e){
            AppLogger.logException(e);
        }

        if(notificationType == null){
            return;
        }

        // Only one of message or notification is set on this item, and that choice decides which
        // branch openInboxItem takes.
        InboxListItem inboxListItem = new InboxListItem();
        switch(notificationType){
            case MESSAGE_RECEIVE:
                Message message = new Message();
                try {
                    // A missing or non-numeric userMessageId is logged, and the message keeps
                    // whatever id a new Message starts with. It is still opened.
                    message.setId(Integer.valueOf(bundle.getString("userMessageId")));
                } catch(NumberFormatException | NullPointerException e){
                    AppLogger.logException(e);
                }
                inboxListItem.setMessage(message);
                break;
            default:
                NotificationModel notificationModel = new NotificationModel();
                try {
                    notificationModel.setId(Integer.valueOf(bundle.getString("id")));
                } catch(NumberFormatException | NullPointerException e){
                    AppLogger.logException(e);
                }
                notificationModel.setNotificationType(notificationType);

                // Reads type-specific extras. These parses have no try/catch around them, so a
                // non-numeric value throws from this method; types not listed leave these fields
                // unset.
                switch (notificationType) {
                    case HABIT_REMIND:
                        notificationModel.setActiveTaskRecommendedId(Integer.valueOf(bundle.getString("activeTaskRecommendedId")));
                        break;
                    case NEW_PATH_AVAILABLE:
                        notificationModel.setTopicId(Integer.valueOf(bundle.getString("topicId")));
                        break;
                    case PRACTICE_TIMEBOUND_UNLOCK:
                        notificationModel.setPracticeId(Integer.valueOf(bundle.getString("practiceId")));
                        break;
                    case COACHING_SCHEDULE_REMINDER:
                        notificationModel.setCoachingSchedulerUrl(bundle.getString("coachingSchedulerUrl"));
                        break;
                    case WEBINAR_WATCH_REMINDER:
                        notificationModel.setWebinarUrl(bundle.getString("webinarUrl"));
                        break;
                    case HPA_AVAILABLE:
                        // A missing activityId defaults to "0", and openInboxItem opens no screen
                        // for an HPA item whose id is 0.
                        notificationModel.setActivityId(Integer.parseInt(bundle.getString("activityId", "0")));
                        break;
                }

                inboxListItem.setNotification(notificationModel);
                break;
        }

        openInboxItem(inboxListItem, context, requestCode);
    }

    public static void openInboxItem(InboxListItem inboxItem, Context context, int requestCode) {
        // A message takes priority: if both a message and a notification are set, only the message
        // is opened. Marking read uses no callback, and the screen starts without waiting for that
        // request.
        if (inboxItem.getMessage() != null) {
            markMessageRead(inboxItem.getMessage(), context, null);
            InboxDetailActivity.start(context, inboxItem.getMessage().getId(), false, requestCode);
        } else if (inboxItem.getNotification() != null && inboxItem.getNotification().getNotificationType() != null) {
            final NotificationModel notificationModel = inboxItem.getNotification();
            markNotificationRead(notificationModel, context, null);
            // For several types, the daily check-in toggle chooses between the feature_v2 screens
            // (toggle on) and the older features screens (toggle off).
            switch (notificationModel.getNotificationType()) {
                case MISSED_HABITS_REMIND:
                    // With daily check-in enabled, this type and HABIT_REMIND are only marked
                    // read, and no screen opens.
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        MissedHabitActivity.start(context);
                    }

                    break;
                case HABIT_REMIND:
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        HabitDetailActivity.startForResult(context, notificationModel.getActiveTaskRecommendedId(), true, requestCode, null);
                    }
                    break;
                case PRACTICE_TIMEBOUND_UNLOCK:
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        PracticeDetailActivity.launch(context, notificationModel.getPracticeId(), null, false);
                    } else {
                        // The tracking section is INBOX when the context is an InboxActivity, and
                        // NOTIFICATION for any other context.
                        EventSection eventSection = context instanceof InboxActivity ?
                                EventSection.INBOX :
                                EventSection.NOTIFICATION;
                        V2PracticeDetailActivity.startPracticeTracked(context, notificationModel.getPracticeId(), null, false, eventSection.getValue());
                    }
                    break;
                case HEARTBEAT_PRACTICE_SURVEYS_REMIND:
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        PracticeDetailActivity.launchWithOptions(context, notificationModel.getPracticeId(), notificationModel.getTopicId(), false, true);
                    } else {
                        EventSection eventSection = context instanceof InboxActivity ?
                                EventSection.INBOX :
                                EventSection.NOTIFICATION;
                        V2PracticeDetailActivity.startPracticeFromSurveyTracked(context, notificationModel.getPracticeId(), notificationModel.getTopicId(), false, true, eventSection.getValue());
                    }
                    break;
                case HEARTBEAT_SURVEY_ASSIGNED:
                case HEARTBEAT_SURVEY_STOPPED_REMINDER:
                case HEARTBEAT_SURVEY_STOPPED_REMINDER_24H:
                case HEARTBEAT_SURVEY_STOPPED_REMINDER_48H:
                case HEARTBEAT_SURVEY_STOPPED_REMINDER_72H:
                case HEARTBEAT_SURVEY_RESET_WARNING:
                case HEARTBEAT_SURVEY_RESET_REMINDER:
                    MySurveyActivity.start(context);
                    break;
                case EMPLOYER_VERIFIED:
                case TOBACCO_USER:
                    PointHistoryActivity.launchFromContext(context);
                    break;
                case INCENTIVE_RESULT:
                    AMPShareprefer.setIncentiveResult(true);
                    MainActivity.start(context);
                    break;
                case NEW_PATH_AVAILABLE:
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        PathDetailActivity.launch(context, notificationModel.getTopicId());
                    } else {
                        V2PathDetailActivity.start(context, notificationModel.getTopicId());
                        // Unlike the practice cases, this tracking call always reports the
                        // NOTIFICATION section, even when the item is opened from the inbox.
                        EventTrackerManager.trackPathClickedDetails(notificationModel.getTitle(), notificationModel.getTopicId(), EventSection.NOTIFICATION.getValue());
                    }
                    break;
                case WEBINAR_REMINDER:
                case LIMEADE_PROGRAM_END_DATE_REMIND:
                    MainActivity.start(context);
                    break;
                case COACHING_SCHEDULE_REMINDER:
                    // A missing scheduler URL opens nothing. Otherwise the web view is titled with
                    // the coaching_scheduler string resource.
                    if (inboxItem.getNotification().getCoachingSchedulerUrl() != null) {
                        WebViewActivity.openWebView(context, context.getResources().getString(R.string.coaching_scheduler), inboxItem.getNotification().getCoachingSchedulerUrl());
                    }
                    break;
                case APP_INACTIVE_REMIND:
                    MainActivity.start(context);
                    break;
                case WEBINAR_WATCH_REMINDER:
                    if (notificationModel.getWebinarUrl() != null) {
                        // The webinar URL is passed as both the page title and the address to
                        // load.
                        WebViewActivity.openWebView(context, notificationModel.getWebinarUrl(), notificationModel.getWebinarUrl());
                    }
                    break;
                case WELLMETRIC_SCREENING_RESULT:
                    // The tab index is saved for every requestCode, but MainActivity is started
                    // only when requestCode equals REQUEST_CODE_PUSH_NOTIFICATION.
                    AMPShareprefer.setOpenProfileDetailTab(3);
                    if (requestCode == REQUEST_CODE_PUSH_NOTIFICATION) {
                        MainActivity.start(context);
                    }
                    break;
                case HPA_AVAILABLE:
                    int activityId = notificationModel.getActivityId();
                    // 0 is the value openFromBundle stores when the extra is missing, so such
                    // items are only marked read.
                    if (activityId != 0) {
                        ActivityDetailActivity.startWithSectionTracking(context, activityId, EventSection.NOTIFICATION.getValue());
                    }
                    break;
                case MISSING_PROFILE_INFORMATION:
                    if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                        ProfileInformationActivity.start(context, false);
                    } else {
                        V2MyAccountActivity.launch(context);
                    }
                    break;
                case UN_KNOW:
                default:
                    // Unmatched types, UN_KNOW included, open the generic detail screen for the
                    // notification id. The third argument is true here, where the message branch
                    // passes false.
                    InboxDetailActivity.start(context, inboxItem.getNotification().getId(), true, requestCode);
                    break;

            }
        }
    }

    public static void openPlayStoreListing(Context context) {
        // Opens this app's store listing with a VIEW intent. FLAG_ACTIVITY_NEW_TASK lets a context
        // that is not an Activity start it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drarirel.amp"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
