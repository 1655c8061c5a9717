/*
 * Declares the presenter and view pair for the tabbed profile data screen. getData fetches the
 * profile, and the view receives the user with one boolean flag.
 */
package com.drarirel.amp.feature_v2.profile;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.User;

public class V2ProfileDataContract {
    public interface View extends BaseView {
        void showProfile(User user, boolean haveWellmetricsData);
    }

    public interface Presenter extends BasePresenter {
        void getData();
    }
}
