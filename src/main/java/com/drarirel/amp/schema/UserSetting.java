/*
 * One user setting that pairs a name, a SettingValue, a type and a description. Only the name and
 * the value have setters, so those two can change after building. UserSettingGroup gathers these
 * settings into its item lists.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.apptype.SettingValue;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Setter;

@Builder
@AllArgsConstructor
public class UserSetting implements Serializable {

    private int id;
    private SettingName settingName;
    /**
     * Lombok generates setSettingValue; among the other fields, only settingName can be changed
     * after building.
     */
    @Setter
    private SettingValue settingValue;
    private SettingType settingType;
    private String settingDescription;

    public int getId() {
        return id;
    }

    public String getSettingDescription() {
        return settingDescription;
    }

    public SettingName getSettingName() {
        return settingName;
    }

    public void setSettingName(SettingName name) {
        settingName = name;
    }

    public SettingType getSettingType() {
        return settingType;
    }

    public SettingValue getSettingValue() {
        return settingValue;
    }

    /**
     * Six names, each with a SettingType of the same stem followed by _SETTING.
     */
    public enum SettingName implements Serializable {
        MEASUREMENT,
        PATH_NOTIFICATION,
        HABIT_NOTIFICATION,
        INBOX_NOTIFICATION,
        SURVEY_NOTIFICATION,
        CHAT_NOTIFICATION
    }

    /**
     * Eight types: the six per-name types plus ALL_NOTIFICATION_SETTING and MFA, which have no
     * matching SettingName.
     */
    public enum SettingType implements Serializable {
        MEASUREMENT_SETTING,
        PATH_NOTIFICATION_SETTING,
        HABIT_NOTIFICATION_SETTING,
        INBOX_NOTIFICATION_SETTING,
        SURVEY_NOTIFICATION_SETTING,
        CHAT_NOTIFICATION_SETTING,
        ALL_NOTIFICATION_SETTING,
        MFA
    }
}
