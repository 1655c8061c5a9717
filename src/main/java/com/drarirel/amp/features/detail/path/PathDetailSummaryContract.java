/*
 * Pairs the summary presenter's load and dismiss calls for a path with the view's loading state
 * and survey-link display.
 */
package com.drarirel.amp.features.detail.path;

import com.drarirel.amp.schema.SurveyLink;

public class PathDetailSummaryContract {
    public interface Presenter {
        void loadSummary(int pathId);

        void dismissSummary(int pathId);
    }

    public interface View {
        void setLoading(boolean isLoading);

        void showSurveyLink(SurveyLink surveyLink);
    }
}
