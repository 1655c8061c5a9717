/*
 * A journal entry that pairs a biometric reading, read from the biometric_reading key, with text
 * content and a type string. It can be built whole through the three-argument constructor, or
 * built empty and filled through the setters. The getters return the stored values as they are.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.annotations.SerializedName;

public class ConnectCareMemberJournal {

    @SerializedName("biometric_reading")
    private ConnectCareBiometricReading biometricReading;

    private String content;
    private String type;

    public void setBiometricReading(ConnectCareBiometricReading biometricReading) {
        this.biometricReading = biometricReading;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ConnectCareMemberJournal(ConnectCareBiometricReading biometricReading, String content, String type) {
        this.biometricReading = biometricReading;
        this.content = content;
        this.type = type;
    }

    /**
     * Leaves all three fields null, to be filled by the setters or by deserialization.
     */
    public ConnectCareMemberJournal() {
    }

    public ConnectCareBiometricReading getBiometricReading() {
        return biometricReading;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
