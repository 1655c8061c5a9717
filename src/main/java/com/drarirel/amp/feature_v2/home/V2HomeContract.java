/*
 * Pairs the home screen's view and presenter interfaces in a model-view-presenter split. The
 * presenter receives lifecycle events, loads and refreshes home data, and handles taps. The view
 * shows activities, paths, recommendations, highlighted progress, auth config, surveys, empty and
 * error states, and the refresh indicator.
 */
package com.drarirel.amp.feature_v2.home;

import android.text.Spannable;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.SurveyLink;

import java.util.List;

public class V2HomeContract {
    /**
     * Both nested interfaces are package-private, so implementers must live in this package.
     */
    interface View extends BaseView {
        void showActivities(int totalCount, List activities);
        void showPaths(int totalCount, List paths);
        void showRecommendations(List data);
        void showEmptyState();
        /**
         * Takes styled title text alongside plain progress and status strings and the earned and
         * total points.
         */
        void showHighlightedMessage(Spannable title, String progressText, String status, int earnedPoint, int totalPoint);
        void showError();
        void hideLoading();
        void setRefreshing(boolean isRefreshing);
        void showAuthConfig(AuthConfig authConfig);
        void showSurvey(SurveyLink surveyLink, int supportVersion);
    }

    interface Presenter extends BasePresenter {
        void onStart();
        void onBackPressed();
        void loadHome();
        void refreshData();
        void onFeatureSelected();
        void onSearchTextChanged(String searchText);
        void onWellmetricsClick();
        void onVisionClick();
        void onCoachingClick();
        void onMenuClick();
        void onDiscoverClick();

        void onSurveyClick();
        void onLoadComplete();
    }

}
