/*
 * Declares the onboarding animation presenter, whose only added operation is markFirstLoginStatus.
 */
package com.drarirel.amp.feature_v2.animation;

import com.drarirel.amp.base_v2.BasePresenter;

public interface DrarirelAnimationViewContract {
    interface Presenter extends BasePresenter {
        void markFirstLoginStatus();
    }
}
