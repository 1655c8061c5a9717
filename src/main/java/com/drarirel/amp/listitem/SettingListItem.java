package com.drarirel.amp.listitem;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.schema.UserSetting;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The builder calls the constructor below with the fields in declaration order, so field changes
 * must be mirrored there.
 */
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
    /**
     * Lombok drops the "is" prefix for boolean accessors, giving isEnable() and setEnable().
     */
    @Setter
    @Getter
    private boolean isEnable;
    @Getter
    private SettingType settingType;
    @Getter
    private List<UserSetting> userSettingList;
    /**
     * This is UserSetting.SettingType, a different enum from the nested SettingType used by
     * settingType.
     */
    @Getter
    private UserSetting.SettingType notificationType;

    public SettingListItem(int id, String title, String desc, SettingValue settingValue, boolean isEnable, SettingType settingType, List<UserSetting> userSettingList, UserSetting.SettingType notificationType) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.settingValue = settingValue;
        this.isEnable = isEnable;
        this.settingType = settingType;
        this.userSettingList = userSettingList;
        this.notificationType = notificationType;
    }

    public enum SettingType {
        HEADER,
        ALL,
        MEASUREMENT,
        NOTIFICATION,
        MFA,
        BIOMETRIC_AUTH
    }
}
