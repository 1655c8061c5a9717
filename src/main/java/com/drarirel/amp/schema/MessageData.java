/*
 * Groups six section objects read from one payload and exposes each through a getter; there are no
 * setters.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class MessageData {

    private AES aes;
    private RDBBraze braze;
    private Configuration configuration;
    private Maintenance maintenance;
    private Mixpanel mixpanel;

    /**
     * The JSON key warning_messages fills this field; when the key is missing it stays null, so
     * callers should check the getter's result.
     */
    @SerializedName("warning_messages")
    private WarningMessage warningMessage;

    public AES getAes() {
        return aes;
    }

    public RDBBraze getBraze() {
        return braze;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public Maintenance getMaintenance() {
        return maintenance;
    }

    public Mixpanel getMixpanel() {
        return mixpanel;
    }

    public WarningMessage getWarningMessage() {
        return warningMessage;
    }
}
