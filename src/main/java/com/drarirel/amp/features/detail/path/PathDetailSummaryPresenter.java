/*
 * Presenter for the summary fragment that turns its requests into asynchronous calls and reports
 * results back through the view interface. loadSummary fetches a survey link through SurveyHelper
 * and passes it to showSurveyLink. dismissSummary asks the program service whether the path can be
 * enrolled in and forwards the isValidToEnroll flag to setLoading. View and context come from the
 * constructor and are used for every call.
 */
package com.drarirel.amp.features.detail.path;

import android.content.Context;

import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.ValidateResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PathDetailSummaryPresenter implements PathDetailSummaryContract.Presenter {

    private PathDetailSummaryContract.View view;
    private Context context;

    public PathDetailSummaryPresenter(PathDetailSummaryContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadSummary(int surveyId) {
        SurveyHelper.fetchSurveyLink(context, surveyId, new SurveyHelper.OnGetSurveyLinkCallback() {
            @Override
            public void onSurveyLinkLoaded(SurveyLink data) {
                view.showSurveyLink(data);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void dismissSummary(int pathId) {
        // The request runs on a new background thread and its result is delivered on the main
        // thread, so setLoading may touch the UI; only the success path is handled here.
        APIManager.getInstance().getProgramService().validateEnroll(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ValidateResponse>(context) {
                    @Override
                    public void onSuccess(ValidateResponse data) {
                        view.setLoading(data.isValidToEnroll());
                    }
                });
    }
}
