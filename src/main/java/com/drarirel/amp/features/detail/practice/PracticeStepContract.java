/*
 * Pairs a practice step view, which opens a survey link and hears whether a step completed, with a
 * presenter that loads a survey and builds a step's display and validation rows.
 */
package com.drarirel.amp.features.detail.practice;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.SurveyLink;

import java.util.ArrayList;
import java.util.List;

public class PracticeStepContract {
    public interface View extends BaseView {
        void openSurvey(SurveyLink surveyLink);

        void onStepCompleted(boolean isSuccess);
    }

    public interface Presenter extends BasePresenter {
        void loadSurvey(int surveyId);

        List buildStepItems(PracticeStep practiceStep);

        ArrayList buildValidationItems(PracticeStep practiceStep);

    }
}
