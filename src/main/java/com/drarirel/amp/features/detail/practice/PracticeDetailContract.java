/*
 * Declares the two sides of the practice detail screen: presenter methods the view calls to load,
 * rate, force and complete a practice, update its program and log a view, and view callbacks
 * through which the presenter reports each result, with a success flag wherever the request can
 * fail.
 */
package com.drarirel.amp.features.detail.practice;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.Variable;

public class PracticeDetailContract {
    public interface View extends BaseView {
        void showPractice(Practice practice);

        void showIncentivize(HPContentIncentivize incentivize);

        void showRatingResult(boolean isSuccess, int rating);

        /**
         * The presenter passes the practice id from the force response as the second argument on
         * success, and -1 on failure.
         */
        void showForcePracticeResult(boolean isSuccess, int startingPoints);

        void showPracticeCompleteResult(boolean isSuccess);

        void showActivityIndicatorOnUiThread();

        void hideActivityIndicatorOnUiThread();

        void showProgramResult(boolean isSuccess);
    }

    public interface Presenter extends BasePresenter {

        void loadPractice(int id, boolean nextPractice);

        void loadIncentivize(int practiceId);

        void ratePractice(int practiceId, int stars);

        void forcePractice(int practiceId, boolean runNow);

        void completePractice(int practiceId, Variable variable);

        void loadRating(int practiceId);

        void updateProgram(int practiceId);

        void logPracticeView(int practiceId);
    }
}
