/*
 * Declares both sides of the category detail screen: the view receives loaded lists, and the
 * presenter fetches a category's paths, actions or practices.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Category;

import java.util.List;

public class DiscoveryCategoryDetailContract {


    public interface View extends BaseView {
        /**
         * Called with each fetched list; the activity shows it as the whole adapter content.
         */
        void onItemsLoaded(List mixedItems);
    }

    public interface Presenter extends BasePresenter {
        /**
         * The activity calls the fetchMore methods on load-more and the plain fetch methods on
         * first load and refresh.
         */
        void fetchMoreActions(Category category);
        void fetchMorePractices(Category category);
        void fetchPractices(Category category);
        void fetchPaths(Category category);
        void fetchActions(Category category);
        void fetchMorePaths(Category category);
    }

}
