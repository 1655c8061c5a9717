/*
 * Pairs the survey screen's view and presenter contracts: the presenter loads surveys or a survey
 * link, and reports the result back through the view's two show methods.
 */
package com.drarirel.amp.features.menu.survey;

import com.drarirel.amp.schema.SurveyLink;

import java.util.List;

public class MySurveyContact {
    public interface View {
        void showSurveys(List newSurveys, List inProgressSurveys, List completedSurveys);
        void showSurveyLink(SurveyLink surveyLink);
    }

    public interface Presenter {
        void loadSurveys();
        void loadSurveyLink(int surveyLink);
    }
}
