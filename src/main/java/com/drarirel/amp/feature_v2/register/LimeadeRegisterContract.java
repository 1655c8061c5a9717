/*
 * Pairs the registration screen with its presenter: the presenter takes a referral-code lookup and
 * a sign-up request, and answers through the four view callbacks.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.LimeadeUser;
import com.drarirel.amp.schema.User;

public class LimeadeRegisterContract {

    public interface View extends BaseView {
        void showLimeadeUser(LimeadeUser limeadeUser);

        void showErrorPopup(String errorMsg);

        void showLimeadeUserError(String msg);

        void signUpResult(boolean isSuccess);
    }

    public interface Presenter extends BasePresenter {
        void getLimeadeUser(String limeadeReferralCode);
        void signUp(User user);
    }
}
