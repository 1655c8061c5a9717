/*
 * Declares the showcase's view and presenter interfaces: the presenter handles the choose-topics
 * action, and the view shows progress and moves on to topic selection.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

public class ContentTypesShowcaseContract {
    public interface View {
        void navigateToChooseTopics();

        void showProgressDialog();
    }

    public interface Presenter {
        void onChooseTopics();
    }
}
