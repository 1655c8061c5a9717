/*
 * Declares the change-phone contract. The view receives the updated user or a message id, and the
 * presenter interface adds nothing beyond its base.
 */
package com.drarirel.amp.feature_v2.menu.account.changephone;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.User;

public class V2ChangeMobilePhoneContract {
    /**
     * With no methods here, the activity holds the concrete presenter type so it can call
     * validatePhone and updateProfile.
     */
    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void onUserUpdated(User user);

        void showMessage(int msgId);
    }
}
