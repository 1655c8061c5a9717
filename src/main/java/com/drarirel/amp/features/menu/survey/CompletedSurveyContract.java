/*
 * Declares the view and presenter interfaces that connect the completed-survey screen to its
 * presenter.
 */
package com.drarirel.amp.features.menu.survey;

import java.util.List;

public class CompletedSurveyContract {
    public interface View {
        void showSurveys(List surveys);
    }

    public interface Presenter {
        void loadSurveys(int pageIndex, int pageSize);
    }
}
