/*
 * App warning payload that combines a general message with a revision number, OS support details
 * and a local new-message flag.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class WarningMessage {
    @Getter
    private General general;

    /**
     * The JSON uses snake_case keys here and in SupportedOsVersion, and SerializedName maps them
     * onto camelCase fields.
     */
    @Getter
    @SerializedName("supported_os_version")
    private SupportedOsVersion supportedOsVersion;

    /**
     * This is the only field with a setter, so it can be changed after parsing.
     */
    @Setter
    @Getter
    private boolean hasNewMessage;

    public static class SupportedOsVersion {
        @Getter
        @SerializedName("is_active")
        private boolean isActive;

        @Getter
        @SerializedName("minimum_android_version")
        private String minimumAndroidVersion;

        @Getter
        @SerializedName("unsupported_os_message")
        private String unsupportedOsMessage;
    }

    /**
     * Plain message plus an integer revision, read using the field names as keys.
     */
    public static class General {
        @Getter
        private String message;

        @Getter
        private int revision;
    }
}
