/*
 * Defines the two sides of the paged list: the view receives whole item lists, and the presenter
 * offers a restart and a next-page request.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class ListActivityContract {
    public interface View extends BaseView {
        void showActivities(List data);
    }

    public interface Presenter extends BasePresenter{
        void refresh();
        void loadMore();
    }
}
