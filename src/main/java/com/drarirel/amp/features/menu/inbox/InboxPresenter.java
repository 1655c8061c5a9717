/*
 * Loads inbox notifications and carries out delete and mark-read requests for the activity through
 * InboxContract. selectRange fetches on a new thread and delivers results on the main thread to
 * view.showNotifications. Delete and mark-read go through NotificationHelper, whose completion
 * callbacks pass the success flag to view.setLoading so the view can reload. The feature toggle is
 * read once, in the constructor.
 */
package com.drarirel.amp.features.menu.inbox;

import android.content.Context;

import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.NotificationModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InboxPresenter implements InboxContract.Presenter {

    private InboxContract.View view;
    private Context context;
    private boolean isUsingV2;

    public InboxPresenter(InboxContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Read once, so a toggle change takes effect only for a new presenter; the value is passed
        // with every fetch.
        isUsingV2 = FeatureToggleManager.getInstance().isDailyCheckInEnabled();
    }

    /**
     * Static package-level accessor that lets RemovedItemsObserver reach the private view.
     */
    static InboxContract.View getView(InboxPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void deleteNotifications(List<NotificationModel> notifications) {
        NotificationHelper.deleteNotifications(notifications, context, this::onDeleteFinished);
    }

    @Override
    public void markAsRead(List<NotificationModel> notifications) {
        NotificationHelper.markNotificationsReadSilently(notifications, context, this::onReadFinished);
    }

    @Override
    public void selectRange(int page, int length) {
        // The first argument is the item offset built by the activity, for example 200 for the
        // third page.
        APIManager.getInstance().getUserService().getNotifications(page, length, isUsingV2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<NotificationModel>>(context) {
                    @Override
                    public void onSuccess(List<NotificationModel> notifications) {
                        view.showNotifications(notifications);
                    }
                });
    }

    private void onDeleteFinished(boolean success) {
        view.setLoading(success);
    }

    private void onReadFinished(boolean success) {
        view.setLoading(success);
    }
}
