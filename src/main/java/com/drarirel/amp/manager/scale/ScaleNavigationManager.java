/*
 * Keeps app-wide state for the scale setup screens in a lazily created shared instance: the chosen
 * scale address, a height and a measurement setting. It also starts the unit, height and weigh-in
 * activities, passing the stored measurement setting to the height screen. clearData drops the
 * instance, so the next getInstance returns a new object whose measurement setting is null.
 */
package com.drarirel.amp.manager.scale;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.features.scale.height.SettingHeightActivity;
import com.drarirel.amp.features.scale.setting.UnitSettingActivity;
import com.drarirel.amp.features.scale.weighin.ScaleWeighInActivity;

public class ScaleNavigationManager {

    private static ScaleNavigationManager instance;
    private String macAddress;
    private float height;
    private SettingValue measurementSetting;

    private ScaleNavigationManager() {
    }

    public static ScaleNavigationManager getInstance() {
        if (instance == null)
            instance = new ScaleNavigationManager();
        return instance;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public float getHeight() {
        // A stored height of zero or below, including the initial 0, falls back to the profile
        // height, which is itself 0 when there is no user or profile.
        return height > 0 ? height : ScaleOperatorHelper.getHeightFromProfile();
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public SettingValue getMeasurementSetting() {
        return measurementSetting;
    }

    public void setMeasurementSetting(SettingValue measurementSetting) {
        this.measurementSetting = measurementSetting;
    }

    public void gotoUnitSetting(Fragment fragment, int requestCode) {
        UnitSettingActivity.start(fragment, requestCode);
    }

    public void gotoSettingHeight(Context context, boolean skip, int requestCode) {
        SettingHeightActivity.start(context, skip, 0, measurementSetting, requestCode);
    }

    public void gotoWeighIn(Context context, boolean skip, int requestCode) {
        ScaleWeighInActivity.start(context, skip, false, requestCode);
    }

    public void gotoWeighIn(Fragment fragment, int requestCode, boolean skip) {
        // offScaleMode defaults to false.
        gotoWeighIn(fragment, requestCode, false, skip);
    }

    public void gotoWeighIn(Fragment fragment, int requestCode, boolean offScaleMode, boolean skip) {
        ScaleWeighInActivity.start(fragment, skip, offScaleMode, requestCode);
    }

    public void clearData() {
        macAddress = null;
        height = 0;
        measurementSetting = SettingValue.IMPERIAL;
        // Because the instance is dropped, the IMPERIAL value set just above stays only on the old
        // object; code still holding that reference sees it.
        instance = null;
    }
}
