/*
 * Wraps a list of biometric readings. getReadings returns the held list, or null when none was
 * set.
 */
package com.drarirel.amp.schema.connectcare;

import java.util.List;

public class ConnectCareMemberBiometrics {
    private List<ConnectCareBiometricReading> readings;

    public List<ConnectCareBiometricReading> getReadings() {
        return readings;
    }
}
