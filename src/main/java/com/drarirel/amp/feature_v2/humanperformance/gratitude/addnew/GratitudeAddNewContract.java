/*
 * Declares the view and presenter interfaces for adding a gratitude: the presenter loads by date
 * and saves or updates by id, and the view shows the result, an incentive, a success banner or the
 * history tab.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.gratitude.GratitudeSaveBody;

public class GratitudeAddNewContract {

    public interface View extends BaseView {
        void showGratitude(Gratitude gratitude);

        void showIncentive(Gratitude gratitude);

        void navigateToHistory();

        void showSaveSuccess();

    }

    public interface Presenter extends BasePresenter {

        void loadByDate(String date);

        void saveNew(GratitudeSaveBody gratitudeSaveBody);

        void updateGratitude(String gratitudeId, GratitudeSaveBody gratitudeSaveBody);
    }

}
