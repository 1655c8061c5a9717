// Stand-in for the AWS Cognito Identity Provider SDK: turns one MFA method on or off.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoMfaSettings {
    final String mfaName;
    boolean enabled;

    public CognitoMfaSettings(String mfaName) {
        this.mfaName = mfaName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
