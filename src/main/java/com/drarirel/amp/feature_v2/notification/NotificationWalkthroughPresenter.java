/*
 * Sends the user's notification choice to the server and reports the outcome to the view. A
 * SettingNotification request is built, and the user service call runs through the shared
 * scheduler transformer. A loading indicator shows while the subscription is active. On success
 * the view opens the main screen. On error the NetworkObserver's own handling runs first, and then
 * the view shows the error message in a popup.
 */
package com.drarirel.amp.feature_v2.notification;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.SettingNotification;

public class NotificationWalkthroughPresenter implements NotificationWalkthroughContract.Presenter {
    private NotificationWalkthroughContract.View view;

    public NotificationWalkthroughPresenter(NotificationWalkthroughContract.View view){
        this.view= view;
    }

    @Override
    public void enableNotifications(boolean enabled) {

        SettingNotification request = new SettingNotification();
        request.setEnabled(enabled);
        // The request is always sent with the v2 flag set, whichever choice was made.
        request.setUsingV2(true);

        APIManager.getInstance()
                .getUserService()
                .updateNotificationSetting(request)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showLoading())
                .doOnUnsubscribe(() -> hideLoading())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Void response) {
                        view.openMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // e.getMessage() may be null, so the popup can receive a null message.
                        view.showErrorPopup(e.getMessage());
                    }
                });
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }
}
