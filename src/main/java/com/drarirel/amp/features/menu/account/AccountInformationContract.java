/*
 * Pairs the account screen's view callbacks with the presenter calls that lead to them.
 * loadProfile answers through showProfile, updateProfile through onProfileUpdated and
 * updatePassword through onPasswordUpdated. onForgotPasswordResult is called by a separate
 * observer instead.
 */
package com.drarirel.amp.features.menu.account;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;

public class AccountInformationContract {
    public interface View extends BaseView {
        void showProfile(User profile);

        void onProfileUpdated(User profile);
        void onPasswordUpdated(User user);
        void onForgotPasswordResult(boolean result);
    }

    public interface Presenter extends BasePresenter {
        void loadProfile();
        void updateProfile(UserProfile profile);
        void updatePassword(UpdatePasswordRequest request);
    }
}
