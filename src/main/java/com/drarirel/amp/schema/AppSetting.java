/*
 * Lombok-built setting entry pairing a typed name with a string value.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class AppSetting {

    public enum Type {
        ANDROID_VERSION,
        ANDROID_FORCED_VERSION,
        UN_KNOW
    }

    private int id;
    private String settingValue;
    private String settingDescription;
    private Type settingName;

    /**
     * Never returns null: a missing name reads as UN_KNOW.
     */
    public Type getSettingName() {
        return settingName != null ? settingName : Type.UN_KNOW;
    }

    public String getSettingValue() {
        return settingValue;
    }
}
