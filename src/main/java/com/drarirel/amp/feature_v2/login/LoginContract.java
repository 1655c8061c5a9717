/*
 * Two nested interfaces join LoginActivity, as the view, with its presenter. The result of login
 * reaches the view through one of onLoginSuccess, onMfaRequired, onEmailNotConfirmed or
 * onNewPasswordRequired. In LoginActivity, onLoginSuccess then calls loadProgramInfo or
 * checkWalkThroughStatus.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;

/**
 * Password sign-in: the presenter signs in and loads what comes after, the view decides where the
 * user goes next.
 */
public interface LoginContract {
    interface View extends BaseView {
        void onLoginSuccess(User user);

        void onMfaRequired(Mfa mfa);

        void onEmailNotConfirmed();

        void onNewPasswordRequired(boolean isForceChangePassword);

        void showErrorPopup(CharSequence message);

        void onProgramInfoLoaded();

        void navigateToMainScreen();

        void openMfaConfiguration();

        void setLoginEnabled(boolean enabled);

        void onResendResult(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void checkWalkThroughStatus();

        /**
         * LoginActivity passes true only when username and password came from the biometric
         * prompt.
         */
        void login(AuthConfig authConfig, String username, String password, boolean isBiometricAuthenticating);

        /**
         * LoginActivity calls this only while a deep link is pending, and expects
         * onProgramInfoLoaded afterwards.
         */
        void loadProgramInfo();

        void resendVerifyEmail(User user);
    }
}
