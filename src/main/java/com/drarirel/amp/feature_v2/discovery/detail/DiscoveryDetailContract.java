/*
 * Pairs the detail screen's view and presenter: the presenter loads one kind of item with a given
 * limit, and the view receives the resulting list through `showItems`.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class DiscoveryDetailContract {

    public interface View extends BaseView {

        void showItems(List items);

        void close();

    }

    public interface Presenter extends BasePresenter {
        void loadPractices(int limit);

        void loadPaths(int query);

        void loadActions(int query);
    }
}
