/*
 * Links the consent screen, which can move on to the main screen, to a presenter that accepts a
 * list of consent ids.
 */
package com.drarirel.amp.feature_v2.consent;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class ConsentContract {

    interface View extends BaseView {
        void navigateToMain();
    }

    interface Presenter extends BasePresenter {
        void acceptConsents(List data);
    }
}
