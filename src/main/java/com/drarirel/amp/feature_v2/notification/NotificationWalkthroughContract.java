/*
 * Pairs the walkthrough's presenter, which takes the chosen setting, with its view, which opens
 * main on success or shows an error.
 */
package com.drarirel.amp.feature_v2.notification;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

public class NotificationWalkthroughContract {

    public interface Presenter extends BasePresenter {
        void enableNotifications(boolean enabled);
    }

    public interface View extends BaseView {
        void openMain();
        void showErrorPopup(CharSequence message);
    }
}
