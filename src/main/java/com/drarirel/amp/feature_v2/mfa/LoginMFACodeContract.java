/*
 * Declares the login MFA screen's view callbacks and presenter calls; the presenter reads the
 * password through getPassword rather than taking it as an argument, and hands a resent Mfa back
 * through updateMfa.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.Mfa;

public class LoginMFACodeContract {
    public interface View extends BaseView {

        void updateMfa(Mfa mfa);

        void navigateToConnectHealthData();

        void navigateToMain();

        void goToMainScreen();

        void showError(String s);

        String getPassword();
    }

    public interface Presenter {
        void verifyCode(String code, Mfa mfa);
        void checkOnboarding();
        void resendCode(LoginRequest loginRequest);
    }
}
