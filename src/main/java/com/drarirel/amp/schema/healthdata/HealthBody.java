/*
 * Bundles health values with their source identifier, the fixed platform ANDROID and this device's
 * ANDROID_ID.
 */
package com.drarirel.amp.schema.healthdata;

import android.provider.Settings;

import com.drarirel.amp.application.AMPApplication;

import java.util.List;

public class HealthBody {

    /**
     * Read from secure settings through the application context each time an instance is created.
     */
    private String deviceId = Settings.Secure.getString(AMPApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    private String platform = "ANDROID";
    private String dataSourceIdentifier;
    private List<HealthValue> data;

    public HealthBody(String dataSourceIdentifier, List data) {
        this.dataSourceIdentifier = dataSourceIdentifier;
        this.data = data;
    }

}
