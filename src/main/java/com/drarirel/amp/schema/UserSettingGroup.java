/*
 * Titled group of UserSetting items, tagged with one of three group kinds; the title has no
 * getter.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
public class UserSettingGroup {

    @Getter
    private Type groupType;
    private String groupTitle;
    @Getter
    private List<UserSetting> items;

    public enum Type {
        /**
         * Java accepts the trailing comma after the last constant.
         */
        NOTIFICATION_SETTINGS, MEASUREMENT_SETTINGS, SECURITY_SETTINGS,
    }
}
