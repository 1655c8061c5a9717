/*
 * Declares the two sides of the home screen's view-presenter pairing. The presenter receives
 * resume, tab, refresh, request and item click events, and the view receives summaries,
 * recommendations, survey link, home arrangement, well metrics and a loading flag to display.
 */
package com.drarirel.amp.features.home;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.HomeArrange;
import com.drarirel.amp.schema.Summaries;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;

import java.util.List;

public class HomeContract {

    interface View extends BaseView {
        void showSummaries(Summaries summaries);
        void setLoading(boolean loading);
        void showPeriodSummaries(Summaries summaries);
        /**
         * The list is a raw type, so its element types are not checked by the compiler here.
         */
        void showRecommendations(List recommendations);
        void showSurvey(SurveyLink surveyLink);
        void showHomeArrangement(HomeArrange homeArrange);
        void showWellMetrics(WellMetricsResponse wellMetricsResponse);
    }

    interface Presenter extends BasePresenter{
        void onResume();
        void onTabChanged(int position);
        void onRefresh();
        void onRecommendationsChanged(List recommendations);
        void onSurveyRequested();
        void onHomeArrangeRequested();
        void loadSummaries();
        void onFeaturedLoaded(List featured);
        void onItemClicked(int position);

    }
}
