/*
 * Survey-link callback: on success it shows the link with the stored activity's id through the
 * presenter's view, and on either outcome it hides the indicator. Both fields must be set
 * beforehand.
 */
package com.drarirel.amp.feature_v2.home;

import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.SurveyLink;

class V2HomePresenterSurveyCallback implements SurveyHelper.OnGetSurveyLinkCallback {

    V2HomePresenter presenter;
    Activity activity;

    @Override
    public void onSurveyLinkLoaded(SurveyLink surveyLink) {
        presenter.getView().showSurvey(surveyLink, activity.getId());
        presenter.getView().hideActivityIndicatorOnUiThread();
    }

    @Override
    public void onError() {
        presenter.getView().hideActivityIndicatorOnUiThread();
    }
}
