/*
 * Defines the two sides of the inbox screen. View is what the screen shows and reports, and
 * Presenter takes loading, paging and changes to a list of notifications.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.schema.NotificationModel;

import java.util.List;

public class InboxContract {

    interface View {
        void showInbox(List<InboxListItem> data);

        void hideLoading();

        void showActivityIndicatorOnUiThread();

        void onListUpdated(List<InboxListItem> items);

        void onRefreshRequested(boolean shouldRefresh);

        void setCheckboxesVisible(boolean isEditMode);

    }

    interface Presenter {
        void loadInbox();
        void markAsRead(List<NotificationModel> data);
        void deleteItems(List<NotificationModel> data);
        void loadMore();
    }
}
