/*
 * Pairs the unit screen's callback for saved settings with the presenter call that saves them.
 */
package com.drarirel.amp.features.scale.setting;

import com.drarirel.amp.schema.UserSetting;

import java.util.List;

public class UnitSettingContract {
    public interface View {
        void onSettingsSaved(List setting);
    }

    public interface Presenter {
        void saveSetting(UserSetting setting);
    }
}
