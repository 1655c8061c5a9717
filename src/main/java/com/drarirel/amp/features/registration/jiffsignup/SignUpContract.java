/*
 * Pairs the activity, which implements View and receives the outcomes of sign-up and the external
 * check, with the presenter, which implements Presenter and takes those requests.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.CheckExternalRequest;
import com.drarirel.amp.schema.User;

public class SignUpContract {
    interface View extends BaseView {
        void showInformMessage(String message);

        /**
         * The account passed here may be null, and the implementation decides whether to react.
         */
        void showExitAccountError(User user);

        void onCheckExternalError();

        void onSignUpSuccess();
    }

    interface Presenter extends BasePresenter {
        void signUp(User user);

        void checkExternal(CheckExternalRequest request);
    }
}
