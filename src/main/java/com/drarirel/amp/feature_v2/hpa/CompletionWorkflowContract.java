/*
 * Defines the view and presenter pair for the completion screen: the presenter's loadCompletion
 * fetches the data, and the view's showScores receives the score with recommended activities and
 * paths.
 */
package com.drarirel.amp.feature_v2.hpa;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;

import java.util.List;

public class CompletionWorkflowContract {

    public interface View extends BaseView {
        void showScores(HPAScoreResponse scoreData, List<Activity> recommendedActivity, List<Path> recommendedPaths);
    }

    public interface Presenter extends BasePresenter{
        void loadCompletion(String progressUuID, int activityId);
    }

}
