/*
 * Pairs the presenter calls that load, create and update a win by tracking date with the view
 * callbacks that display the result and report a save.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.addnew;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.schema.wins.WinSaveBody;

public class WinsAddNewContract {

    public interface Presenter extends BasePresenter {
        void loadWin(String tranckingDate);
        /**
         * postId is the win's numeric id, passed as a string.
         */
        void updateWin(String postId, WinSaveBody winSaveBody);
        void createWin(WinSaveBody winSaveBody);
    }

    public interface View extends BaseView {
        void showWin(Win data);
		void navigateBackToList();
		void showSaveSuccess();
        void showIncentive(Win data);
    }
}
