/*
 * Represents one row of the settings list: its id, texts, current SettingValue, enabled flag, row
 * kind, notification settings and blood glucose bounds. Lombok gives getters for every field but
 * setters only for settingValue and isEnable. Extra accessors and builder methods map other names
 * onto those same fields.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.schema.UserSetting;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class SettingListItem {
    @Getter
    private int id;
    @Getter
    private String title;
    @Getter
    private String desc;
    @Setter
    @Getter
    private SettingValue settingValue;
    @Setter
    @Getter
    private boolean isEnable;
    @Getter
    private SettingType settingType;
    @Getter
    private List<UserSetting> userSettingList;
    @Getter
    private UserSetting.SettingType notificationType;
    /**
     * Bounds of the member's blood glucose target range, shown by the blood glucose range row.
     */
    @Getter
    private int bloodGlucoseLowerValue;
    @Getter
    private int bloodGlucoseUpperValue;

    public SettingListItem(int id, String title, String desc, SettingValue settingValue, boolean isEnable, SettingType settingType, List<UserSetting> userSettingList, UserSetting.SettingType notificationType, int bloodGlucoseLowerValue, int bloodGlucoseUpperValue) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.settingValue = settingValue;
        this.isEnable = isEnable;
        this.settingType = settingType;
        this.userSettingList = userSettingList;
        this.notificationType = notificationType;
        this.bloodGlucoseLowerValue = bloodGlucoseLowerValue;
        this.bloodGlucoseUpperValue = bloodGlucoseUpperValue;
    }

    // The settings screens also read the fields under these names.

    public int getSettingId() {
        return id;
    }

    public String getDescription() {
        return desc;
    }

    public SettingValue getValue() {
        return settingValue;
    }

    /**
     * Writes the same field as Lombok's setSettingValue, so getValue and getSettingValue always
     * agree.
     */
    public void setValue(SettingValue value) {
        this.settingValue = value;
    }

    /**
     * Reads the same field as Lombok's isEnable() getter, which Lombok names after the field
     * isEnable.
     */
    public boolean isEnabled() {
        return isEnable;
    }

    public List<UserSetting> getUserSettings() {
        return userSettingList;
    }

    /** Builder names the settings screens use for the same fields. */
    public static class SettingListItemBuilder {

        /**
         * Each alias writes the same builder slot as its target, so if both type(...) and
         * settingType(...) are called, the later call wins.
         */
        public SettingListItemBuilder type(SettingType type) {
            return settingType(type);
        }

        public SettingListItemBuilder value(SettingValue value) {
            return settingValue(value);
        }

        public SettingListItemBuilder description(String description) {
            return desc(description);
        }

        public SettingListItemBuilder enabled(boolean enabled) {
            return isEnable(enabled);
        }

        public SettingListItemBuilder settings(List<UserSetting> settings) {
            return userSettingList(settings);
        }

        public SettingListItemBuilder userSettingType(UserSetting.SettingType type) {
            return notificationType(type);
        }
    }

    /**
     * Nothing here checks that userSettingList or notificationType is set for a NOTIFICATION row.
     */
    public enum SettingType {
        HEADER,
        ALL,
        MEASUREMENT,
        NOTIFICATION,
        MFA,
        BIOMETRIC_AUTH
    }
}
