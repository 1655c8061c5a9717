/*
 * Pairs the topic-choosing screen's presenter, which loads topics and saves selected tag ids, with
 * the view methods it calls back.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicsContract {

    public interface Presenter {
        void loadTopics();

        void saveTopics(ArrayList tagIds);
    }

    public interface View {
        void showProgressDialog();

        void dismissProgressDialog();

        void dismiss();

        void showTopics(List<ChooseTopicItem> data);
    }
}
