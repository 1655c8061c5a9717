/*
 * Declares the step screen contract: the presenter builds the step list and step items from a
 * practice step's data and moves to a given position, while the view shows a survey link and turns
 * step navigation on or off.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.SurveyLink;

import java.util.ArrayList;
import java.util.List;

public class V2PracticeStepContract {
    public interface Presenter extends BasePresenter {
        ArrayList buildStepItems(PracticeStep stepInfo);

        List buildSteps(String programTitle, boolean isIncentive, int programID, PracticeStep stepInfo);

        void goToStep(int position);
    }

    public interface View extends BaseView {
        void showSurvey(SurveyLink link);

        void setStepsEnabled(boolean isEnabled);
    }
}
