/*
 * Pairs the discovery screen's view and presenter interfaces: the presenter loads content and
 * topics and answers through showItems or showWalkthrough on the view.
 */
package com.drarirel.amp.feature_v2.discovery;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class V2DiscoveryContract {
    public interface View extends BaseView {
        void showWalkthrough();

        void showItems(List<DiscoveryItem> items);
    }

    public interface Presenter extends BasePresenter {

        void loadDiscovery();

        void loadTopics();

        void checkWalkthrough();
    }
}
