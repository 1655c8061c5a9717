/*
 * Bridges SurveyHelper and the survey screen. Each load method starts a fetch, and when the
 * callback fires it hands the result to the view. The presenter keeps no survey data itself; the
 * context and view from the constructor are used for every fetch and callback.
 */
package com.drarirel.amp.features.menu.survey;

import android.content.Context;

import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.schema.SurveyLink;

import java.util.List;

public class MySurveyPresenter implements MySurveyContact.Presenter {

    private MySurveyContact.View view;
    private Context context;

    public MySurveyPresenter(Context context, MySurveyContact.View view) {
        this.context = context;
        this.view = view;
    }
    @Override
    public void loadSurveyLink(int surveyLinkId) {
        SurveyHelper.fetchSurveyLink(context, surveyLinkId, new SurveyHelper.OnGetSurveyLinkCallback() {
            @Override
            public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                view.showSurveyLink(surveyLink);
            }

            // A failed link fetch leaves the view untouched and reports nothing.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void loadSurveys() {
        // The three lists arrive together in one callback and go to showSurveys in the same order,
        // unchanged.
        SurveyHelper.fetchNewSurvey(context, (newSurveys, inProgressSurveys, completedSurveys) -> onSurveysLoaded(newSurveys, inProgressSurveys, completedSurveys));
    }

    private void onSurveysLoaded(List newSurveys, List inProgressSurveys, List completedSurveys) {
        view.showSurveys(newSurveys, inProgressSurveys, completedSurveys);
    }
}
