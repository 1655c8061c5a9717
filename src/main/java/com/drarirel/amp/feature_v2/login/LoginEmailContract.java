/*
 * Defines the two-way contract for the email login screen: the Presenter runs the login, config
 * and follow-up requests, and the View receives their outcomes as navigation, config handling or
 * error calls. LoginEmailActivity implements View and LoginEmailPresenter implements Presenter,
 * and each one holds a reference to the other.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;

public class LoginEmailContract {
    public interface View extends BaseView {
        void navigateToConnectHealthData();

        void navigateAfterLogin(User user);

        void goToMainScreen();

        void startSsoLogin(AuthConfig authConfig);

        void showMfaScreen(String username, String password, Mfa mfa);

        /**
         * loginType is the one the user asked for. The view stores it and may switch it before it
         * continues.
         */
        void handleAuthConfig(AuthConfig authConfig, AuthManager.LoginType loginType);

        void showEmailNotConfirmed(String email, String password);

        void showErrorPopup(CharSequence message);

        void openCreateNewPassword(String email, boolean resend);

        void processDeepLink();
    }

    public interface Presenter extends BasePresenter {
        void checkWalkThroughStatus();

        void loginWithDrarirelCredentials(String username, String password);

        void loginWithAuthType(String email, AuthManager.LoginType loginType);

        void resumeSession();

        // loads the auth config of the given client and starts SSO login
        void loadBrandAuthConfig(String client);

        void loadProgramInfo();
    }
}
