/*
 * Pairs the forgot-password screen with its presenter: the presenter takes an email to reset and
 * reports success back to the view.
 */
package com.drarirel.amp.features.registration.login;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;

public interface ForgotContract {

    interface View extends BaseView {
        void showResetSuccess();
    }

    interface Presenter extends BasePresenter {
        void resetPassword(String email);
    }
}
