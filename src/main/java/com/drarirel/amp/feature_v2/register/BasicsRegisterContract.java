/*
 * Pairs the view and presenter interfaces for Basics registration. checkExistingUser ends in
 * fillExistingUserDetails or one of the two code errors, and createAccount ends in
 * navigateToMfaConfiguration or showErrorPopup.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.User;

public class BasicsRegisterContract {

    public interface View extends BaseView {

        void navigateToMfaConfiguration();

        void fillExistingUserDetails(CheckingExistUserResponse existUser);

        void showInvalidCodeError();

        void showExpiredInvitationError();

        void showErrorPopup(CharSequence message);
    }

    public interface Presenter extends BasePresenter {

        /**
         * code is the same invitation token that was earlier sent in the existence check.
         */
        void createAccount(String code, User user);

        void checkExistingUser(CheckingExistUserRequest checkingRequest);
    }
}
