/*
 * Declares the discovery screen's view calls (a loading state, banners, and sections of paths,
 * practices and habits) and a presenter that can refresh or load content.
 */
package com.drarirel.amp.features.discovery;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.List;

public class DiscoverContract {

    interface View extends BaseView {
        void showLoading();
        void showBanners(List<Object> banners);
        void showSections(List<Path> paths, List<Practice> practices, List<Habit> habits);
    }

    interface Presenter extends BasePresenter {
        void refresh();
        void loadContent();
    }
}
