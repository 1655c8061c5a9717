/*
 * Pairs the survey's view and presenter interfaces: the presenter loads or saves data and answers
 * through the view's show and return methods.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.FlorishingIndexScore;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.vision.VisionContent;

import java.util.List;

public class VisonSurveyContract {

    public interface View extends BaseView {
        void showVision(Vision vision);

        void showValues(List values);

        void showFlorishingScore(FlorishingIndexScore score);

        void showSurveyLink(SurveyLink surveyLink);

        /**
         * Called after a successful create or update with the vision the server returned.
         */
        void returnVisionResult(Vision vision);
    }

    public interface Presenter extends BasePresenter {
        void loadSurveyLink(int habitId);

        void loadFlorishingScore();

        void loadVision();

        void loadValues();

        void updateVision(Vision vision);

        void createVision(VisionContent visionContent, int confidence);
    }
}
