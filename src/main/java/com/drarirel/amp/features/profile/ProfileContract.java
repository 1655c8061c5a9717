/*
 * Pairs the profile screen with its presenter: loadUser starts fetching the user, and the result
 * comes back through onUserLoaded.
 */
package com.drarirel.amp.features.profile;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.User;

public class ProfileContract {

    public interface View extends BaseView {
        void onUserLoaded(User user);
    }

    public interface Presenter extends BasePresenter {
        void loadUser();
    }

}
