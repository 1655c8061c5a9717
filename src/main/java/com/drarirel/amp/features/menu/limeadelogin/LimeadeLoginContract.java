/*
 * Declares both sides of the login screen: the presenter fetches the login URL and submits the
 * redirect result, and the view shows each outcome.
 */
package com.drarirel.amp.features.menu.limeadelogin;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.limeade.LimeadeToken;

public class LimeadeLoginContract {

    public interface View extends BaseView {
        void showLoginLimeadeResult(boolean isSuccess);

        void showLimeadeLoginUrl(LimeadeToken limeadeToken);
    }

    public interface Presenter extends BasePresenter {
        void loginLimeade(String tokenResult);

        void getLimeadeLoginUrl();
    }
}
