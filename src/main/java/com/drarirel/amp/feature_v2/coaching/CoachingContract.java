/*
 * Declares the contract between the coaching screen, which renders status or a fallback, and its
 * presenter, which fetches status.
 */
package com.drarirel.amp.feature_v2.coaching;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.CoachingStatus;

public class CoachingContract {

    interface View extends BaseView {
        void showCoachingStatus(CoachingStatus status);
        void showNoPointsStatus();
    }

    interface Presenter extends BasePresenter {
        void getCoachingStatus();
    }

}
