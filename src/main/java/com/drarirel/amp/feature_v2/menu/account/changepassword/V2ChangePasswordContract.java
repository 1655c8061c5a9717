/*
 * Declares the change-password contract: the presenter takes the three password strings, and the
 * view can close itself or show a message given as a string resource id.
 */
package com.drarirel.amp.feature_v2.menu.account.changepassword;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

public class V2ChangePasswordContract {
    public interface Presenter extends BasePresenter {
        /**
         * The arguments are the current password, the new password and the confirmation, in that
         * order.
         */
        void updatePassword(String origin,String password,String confirm);
    }

    public interface View extends BaseView {
        void dismiss();
        void showMessage(int msg);
    }
}
