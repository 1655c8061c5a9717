/*
 * Declares the view and presenter roles for the about-program screen. The view receives a list of
 * AboutProgramItem entries to display, and the presenter exposes loadingData.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public interface AboutProgramViewContract {
    interface View extends BaseView{
        void showItemsView(List<AboutProgramItem> itemList);
    }
    interface Presenter extends BasePresenter{
        void loadingData();

    }
}
