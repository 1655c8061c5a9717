/*
 * Pairs the points menu's view and presenter interfaces: the presenter fetches points history,
 * levels and the user's color, and reports each result, an error message or maintenance data back
 * through the view methods.
 */
package com.drarirel.amp.features.menu.point;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;

import java.util.List;

public class MenuPointContract {
    public interface View extends BaseView {

        void showPointsHistory(List<PointsHistory> pointsHistories);

        void showErrorMessage(String msg);

        /**
         * menuColor comes with the levels so they can be drawn in the color known when they
         * arrive.
         */
        void showLevelList(List<LimeadeLevel> levels, int menuColor);

        void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData);

        void showUserColor(int menuColor);
    }

    public interface Presenter extends BasePresenter {

        void getPointsHistory();

        void getLevels();

        void getUserColor();
    }
}
