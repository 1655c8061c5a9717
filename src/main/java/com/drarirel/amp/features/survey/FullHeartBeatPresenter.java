/*
 * Loads a survey through SurveyHelper and hands it to the view, and turns a question list into
 * responses for submission. Questions that build no response or have a zero question id are
 * dropped. If none remain, no request is sent and the view is answered at once; otherwise the
 * submit result, or null on error, goes to onSaveCompleted.
 */
package com.drarirel.amp.features.survey;

import android.content.Context;

import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyQuestionResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FullHeartBeatPresenter implements FullHeartBeatContract.Presenter {
    private FullHeartBeatContract.View view;
    private Context context;

    public FullHeartBeatPresenter(Context context, FullHeartBeatContract.View view) {
        this.context = context;
        this.view = view;
    }

    private void dispatchSurveyLoaded(Survey survey) {
        view.onSurveyLoaded(survey);
    }

    @Override
    public void loadSurvey(int surveyId) {
        // The view is only called from SurveyHelper's callback, whenever it delivers the survey.
        SurveyHelper.fetchSurvey(context, surveyId, survey -> dispatchSurveyLoaded(survey));
    }

    @Override
    public void saveQuestions(List<Question> questionList, Survey survey) {
        List<SurveyQuestionResponse> responses = new ArrayList<>();
        for (Question question : questionList) {
            // The survey id is passed to every response built from this list.
            SurveyQuestionResponse response = question.buildResponse(survey.getSurveyId(), false);
            if (response != null && response.getSurveyQuestionId() != 0) {
                responses.add(response);
            }
        }
        if (responses.isEmpty()) {
            AMPProgressDialog.dismissProgressDialog();
            // Without responses, the first question decides the outcome: the survey is passed back
            // only when that question has a survey description and no answers, otherwise null. The
            // list must not be empty.
            if (StringUtil.isEmpty(questionList.get(0).getDescriptionOfSurvey()) || !questionList.get(0).getAnswers().isEmpty()) {
                view.onSaveCompleted(null);
            } else {
                view.onSaveCompleted(survey);
            }
        } else {
            SurveyHelper.submitSurveys(context, responses, new SurveyHelper.OnCompleteQuestionCallback() {
                @Override
                public void onQuestionCompleted(Survey result) {
                    view.onSaveCompleted(result);
                }

                @Override
                public void onError() {
                    view.onSaveCompleted(null);
                }
            });
        }
    }
}
