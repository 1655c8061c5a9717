/*
 * Declares both sides of the menu screen: the presenter handles logout, data refresh and loading
 * support links, and the view receives those support items to show.
 */
package com.drarirel.amp.features.menu;

import android.app.Activity;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.listitem.SupportListItem;

import java.util.List;

public class MenuContract {

    public interface Presenter extends BasePresenter {
        void logout(Activity activity);

        void refreshData();

        void loadSupportItems();
    }

    public interface View extends BaseView {
        void showSupportItems(List<SupportListItem> supportListItems);
    }
}
