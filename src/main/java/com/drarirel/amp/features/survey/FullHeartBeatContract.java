/*
 * Pairs the survey screen's result callbacks with the presenter calls that load a survey and save
 * a list of its questions.
 */
package com.drarirel.amp.features.survey;

import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Survey;

import java.util.List;

public class FullHeartBeatContract {
    public interface View {
        void onSaveCompleted(Survey savedSurvey);
        void onSurveyLoaded(Survey survey);
    }

    public interface Presenter {
        void loadSurvey(int surveyId);
        void saveQuestions(List<Question> questionList, Survey survey);
    }
}
