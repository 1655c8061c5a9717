/*
 * Fetches surveys through SurveyHelper and passes the resulting list straight to the view. It
 * keeps the context and view given at construction and does no filtering or paging of its own
 * beyond forwarding both arguments.
 */
package com.drarirel.amp.features.menu.survey;

import android.content.Context;

import com.drarirel.amp.helper.SurveyHelper;

import java.util.List;

public class CompletedSurveyPresenter implements CompletedSurveyContract.Presenter {
    private CompletedSurveyContract.View view;
    private Context context;

    public CompletedSurveyPresenter(Context context, CompletedSurveyContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadSurveys(int pageIndex, int pageSize) {
        SurveyHelper.fetchSurveys(context, pageIndex, pageSize, list -> onSurveysLoaded(list));
    }

    private void onSurveysLoaded(List surveys) {
        view.showSurveys(surveys);
    }
}
