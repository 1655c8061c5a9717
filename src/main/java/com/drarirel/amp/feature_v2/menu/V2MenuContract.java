/*
 * Pairs the menu screen's view and presenter interfaces: the presenter loads the menu and logs
 * out, and the view shows the list and reacts to a successful logout.
 */
package com.drarirel.amp.feature_v2.menu;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

/**
 * Menu screen's contract for MVP.
 *
 */
public class V2MenuContract {
    public interface View extends BaseView {
        void onLogoutSuccess();

        void showMenu(List menuContent, int primaryColor);
    }

    public interface Presenter extends BasePresenter {
        void loadMenu();
        void logout();
        void showMenu();
    }
}
