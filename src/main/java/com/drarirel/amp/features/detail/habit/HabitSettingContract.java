/*
 * Pairs the habit settings screen with its presenter: the view sends a habit id and recurrence,
 * and the presenter reports success or failure back.
 */
package com.drarirel.amp.features.detail.habit;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Recurrence;

public class HabitSettingContract {

    public interface View extends BaseView {
        void onSaveResult(boolean isSuccess);
    }

    public interface Presenter extends BasePresenter {
        void saveHabitSetting(int habitId, Recurrence recurrence);
    }
}
