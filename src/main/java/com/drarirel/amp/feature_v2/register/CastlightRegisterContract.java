/*
 * Pairs the view and presenter interfaces for Castlight registration. registerWithCode can lead to
 * navigateToMain or showCodeExpiredOrInvalid, and registerUser to navigateAfterRegistration or
 * showError.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.User;

public class CastlightRegisterContract {

    public interface View extends BaseView {

        void navigateAfterRegistration();

        void navigateToMain();

        void showCodeExpiredOrInvalid(boolean isCodeExpired);

        void showError(String message);
    }

    public interface Presenter extends BasePresenter {

        /**
         * code is the Castlight code the activity read from its Intent.
         */
        void registerWithCode(String code);

        void registerUser(User user);
    }
}
