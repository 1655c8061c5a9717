/*
 * Drives a paged inbox list by fetching notifications from the user service in pages of twenty and
 * keeping every fetched model in one list. After each page it rebuilds the view's rows from that
 * list. loadInbox replaces the held models with the first page. loadMore appends the next page at
 * an offset equal to the number already held, and shows a loading row at the end while it waits.
 * Two shared flags stop paging while a request is in flight or once a short page shows the end was
 * reached.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import android.content.Context;

import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InboxPresenter implements InboxContract.Presenter {
    private static final int LIMIT_NUMBER_OF_INBOX = 20;

    private Context context;
    private InboxContract.View view;
    private UserService userService;
    /**
     * Every model fetched so far, in page order; its size is the offset of the next page.
     */
    private List<NotificationModel> notifications;
    /**
     * Rows last handed to the view; null until the first page or the first loadMore call creates
     * it.
     */
    private List<InboxListItem> dataUI;
    /**
     * One shared loading row, appended and removed by reference around each loadMore request.
     */
    private InboxListItem loadMoreItem;

    /**
     * isFetchingNotifications is true while a loadMore request is outstanding;
     * hasFetchedNotifications becomes true once a page returns fewer than twenty models.
     */
    private boolean isFetchingNotifications = false;
    private boolean hasFetchedNotifications = false;
    private boolean isUsingV2;

    public InboxPresenter(Context context, InboxContract.View view) {
        this.context = context;
        this.view = view;
        notifications = new ArrayList<>();
        userService = APIManager.getInstance().getUserService();
        loadMoreItem = new InboxListItem(InboxListItem.ViewType.LOADING);
        // Read once here, so a toggle change only affects a newly created presenter; the value is
        // passed to every notification request.
        isUsingV2 = FeatureToggleManager.getInstance().isDailyCheckInEnabled();

    }


    /*
   ==============================================
   =============INBOX ITEM HANDLER===============
   ==============================================
   */
    @Override
    public void deleteItems(List<NotificationModel> notifications) {
        NotificationHelper.deleteNotifications(notifications, context, this::showLoadingState);
    }

    @Override
    public void markAsRead(List<NotificationModel> notifications) {
        NotificationHelper.markNotificationsReadSilently(notifications, context, this::showRefreshState);
    }


    @Override
    public void loadInbox() {
        view.showActivityIndicatorOnUiThread();
        // The first page always starts at offset zero; only onSuccess is overridden, so errors are
        // left to AMPObserver's default handling.
        requestNotifications(0, LIMIT_NUMBER_OF_INBOX, new AMPObserver<List<NotificationModel>>(context) {
            @Override
            public void onSuccess(List<NotificationModel> notificationModelList) {
                notifications.clear();
                notifications.addAll(notificationModelList);
                // A full page means more may exist: a page of 20 leaves this false, while a page
                // of 13 sets it true and stops further loadMore calls.
                hasFetchedNotifications = notificationModelList.size() < LIMIT_NUMBER_OF_INBOX;
                dataUI = toInboxItems(notifications);
                view.onListUpdated(dataUI);
                view.showInbox(dataUI);
                view.hideLoading();
            }
        });
    }


    @Override
    public void loadMore() {
        // Skips the call while a page is already loading or the end was reached, so repeated
        // scroll events cannot request the same offset twice.
        if (!(isFetchingNotifications || hasFetchedNotifications)) {
            isFetchingNotifications = true;
            // After a first page of 20 models, the next request asks for offset 20 with a page
            // size of 20.
            int startIdx = notifications.size();
            if (dataUI == null) {
                dataUI = new ArrayList<>();
            }
            dataUI.add(loadMoreItem);
            view.showInbox(dataUI);
            requestNotifications(startIdx, LIMIT_NUMBER_OF_INBOX, new AMPObserver<List<NotificationModel>>(context) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Clearing the flag and dropping the loading row lets a later loadMore retry
                    // the same offset.
                    isFetchingNotifications = false;
                    dataUI.remove(loadMoreItem);
                    view.showInbox(dataUI);
                }

                @Override
                public void onSuccess(List<NotificationModel> notificationModelList) {
                    hasFetchedNotifications = notificationModelList.size() < LIMIT_NUMBER_OF_INBOX;
                    isFetchingNotifications = false;
                    dataUI.remove(loadMoreItem);
                    notifications.addAll(notificationModelList);
                    // Rebuilding from the full model list gives rows for the old and new pages
                    // together, with no loading row.
                    dataUI = toInboxItems(notifications);
                    view.showInbox(dataUI);
                }

            });
        }

    }

    /*
       ==============================================
       ===============HELPER METHOD=================
       ==============================================
       */

    private List<InboxListItem> toInboxItems(List<NotificationModel> notificationModels) {
        List<InboxListItem> inboxListItems = new ArrayList<>();
        if (notificationModels != null && !notificationModels.isEmpty()) {
            for (NotificationModel model : notificationModels) {
                InboxListItem item = new InboxListItem(InboxListItem.ViewType.INBOX);
                item.setNotification(model);
                inboxListItems.add(item);
            }
        }
        return inboxListItems;
    }

    /**
     * Both state callbacks forward to the same view method, so delete and mark-read show the same
     * refresh indicator.
     */
    private void showLoadingState(boolean show) {
        view.onRefreshRequested(show);
    }

    private void showRefreshState(boolean show) {
        view.onRefreshRequested(show);
    }

    /**
     * Runs the request on a new thread and delivers results on the main thread, so the callbacks
     * above only touch the lists and the view from the UI thread.
     */
    public void requestNotifications(int offset, int pageSize, AMPObserver<List<NotificationModel>> observer) {
        userService.getNotifications(offset, pageSize, isUsingV2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
