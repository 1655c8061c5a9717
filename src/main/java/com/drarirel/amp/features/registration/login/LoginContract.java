/*
 * Defines the login screen's MVP pair. The presenter starts login, password updates and
 * verification-email resends. The view receives the loaded user, a structured login error, a plain
 * message or the resend result.
 */
package com.drarirel.amp.features.registration.login;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;

public interface LoginContract {
    interface View extends BaseView {
        void onUserLoaded(User user);
        void onLoginError(ErrorLogin error);
        void showError(String msg);
        void navigateToSignUp(boolean checkEmailSuccess);
    }

    interface Presenter extends BasePresenter {
        void checkEmail(String email);
        void updatePassword(UpdatePasswordRequest updatePasswordRequest);
        void login(String email, String password);
    }
}
