package com.drarirel.amp.feature_v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One feature switch the server grants the user, by name.
 */
public class FeatureFlags implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("enabled")
    private boolean enabled;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
