/*
 * Defines both sides of the practice detail screen: the presenter's requests to load, complete or
 * force a practice and to update a program, and the view callbacks that answer them, with success
 * or failure passed as a boolean where there is one.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.Variable;

public class V2PracticeDetailContract {
    public interface Presenter extends BasePresenter {
        void completePractice(int practiceId, Variable variable);

        void updateProgram(int programId);

        void loadPractice(int practiceId, boolean isStandAlone);

        void forcePractice(int practiceId, boolean isOn);
    }

    public interface View extends BaseView {
        void showPractice(Practice practice);

        void showPracticeComplete(PracticeComplete complete);

        void showForcePracticeResult(boolean result, int practiceId);

        void showProgramUpdated(boolean isSuccess);
    }

}
