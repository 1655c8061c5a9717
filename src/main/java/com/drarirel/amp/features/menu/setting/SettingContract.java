package com.drarirel.amp.features.menu.setting;

import java.util.List;

/**
 * The type Setting contract.
 */
public class SettingContract {
    /**
     * Raw List types are used here. settings holds UserSettingGroup elements, and buildItems
     * returns SettingListItem rows built from such groups.
     */
    public interface View{
        /**
         * On settings loaded.
         *
         * @param settings the settings
         */
        void onSettingsLoaded(List settings);

        /**
         * Close after save.
         */
        void closeAfterSave();
    }

    /**
     * The interface Presenter.
     */
public interface Presenter{
        /**
         * Load settings.
         */
        void loadSettings();

        /**
         * Save settings.
         *
         * @param userSettingGroups the user setting groups
         */
        void saveSettings(List userSettingGroups);

        /**
         * Build items list.
         *
         * @param isHaveMeasurementSetting the is have measurement setting
         * @param userSettingGroups        the user setting groups
         * @return the list
         */
        List buildItems(boolean isHaveMeasurementSetting, List userSettingGroups);

    }
}
