/*
 * Contract between the phone-number screen and its presenter: the view submits a number, and the
 * presenter reports success through finishWithSuccess.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

public class ChangeMobileNumberContract {

    public interface Presenter extends BasePresenter {
        void updatePhoneNumber(String phoneNumber);
    }

    public interface View extends BaseView {
        void finishWithSuccess();
    }
}
