/*
 * Shows the survey's description as a single paragraph in a web view, styled with a font bundled
 * in the app's assets.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.AMPWebView;

public class HeartBeatLandingPageView extends HeartBeatItemBaseView {
    @BindView(R.id.tvSurveyDescription)
    AMPWebView tvSurveyDescription;

    public HeartBeatLandingPageView(Context context) {
        super(context);
    }

    @Override
    public void bindQuestion(Question question) {
        this.question = question;
        String font ="@font-face {font-family: DMSans-Regular; src: url('fonts/DMSans-Regular.ttf')}";
        // getDescriptionOfSurvey must be non-null because it is trimmed, and its text goes into
        // the paragraph as markup.
        String myHmtl="<html><style type='text/css'>"+font+"body {font-family: DMSans-Regular;}"+"</style>"+"<body>"+"<p style=\"font-size: 16; font-family: DMSans-Regular; color: #1D1D1D\">"+question.getDescriptionOfSurvey().trim()+"</p> </body></html>";
        // The asset base URL lets the relative url in the @font-face rule resolve to
        // fonts/DMSans-Regular.ttf among the app's assets.
        tvSurveyDescription.loadDataWithBaseURL("file:///android_asset/", myHmtl,"text/html","utf-8",null);
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_landing_page_view_layout;
    }
}
