/*
 * Pairs the topic screen with its presenter: the view receives the save result, and the presenter
 * takes the list to save.
 */
package com.drarirel.amp.features.registration.common;

import com.drarirel.amp.schema.MetaTag;

import java.util.ArrayList;

public class TopicInterestContract {
    public interface View {
        void onTopicsSaved(boolean isSuccess);
    }

    public interface Presenter {
        void saveTopics(ArrayList<MetaTag> metaTags);
    }
}
