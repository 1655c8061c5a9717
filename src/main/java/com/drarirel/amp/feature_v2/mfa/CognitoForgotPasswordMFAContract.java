/*
 * Defines the view callbacks the Cognito MFA screen offers and the calls it makes on its
 * presenter, which drives navigation, error banners and resend confirmations through View.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BaseView;

public class CognitoForgotPasswordMFAContract {
    public interface View extends BaseView {

        void navigateToMain();

        void showError(String s);

        void onCodeResent();
    }

    public interface Presenter {

        void confirmCode(String code, String newPassword, boolean force);

        void requestNewCode(String email, String oldPassword);
    }
}
