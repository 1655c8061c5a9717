/*
 * Pairs LimeadeSignUpActivity and its presenter on the base_v2 view and presenter types.
 */
package com.drarirel.amp.features.registration.limeadesignup;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;

public class LimeadeSingUpContract {
    public interface View extends BaseView {
        void onSignUpResult(boolean result);
        /**
         * At most one argument is non-null: the user on success, the ErrorLogin on a login error,
         * and neither on any other failure.
         */
        void onLoginResult(User user, ErrorLogin errorLogin);
        void onExistingUserChecked(boolean exist);
    }

    public interface Presenter extends BasePresenter {
        void login(String email, String password);
        void checkEmailExists(String email);
        void signUp(User user);
    }
}
