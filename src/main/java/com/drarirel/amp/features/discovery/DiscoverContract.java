package com.drarirel.amp.features.discovery;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the discover screen.
 */
public class DiscoverContract {

    interface View extends BaseView {
        void showLoading();
        void showBanners(List<String> imageUrlList);
        void showSections(List sectionList, List categoryList, List myPaths);
    }

    interface Presenter extends BasePresenter {
        void refresh();
        void loadContent();
    }
}
