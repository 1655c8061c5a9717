// Stand-in for the AWS Cognito Identity Provider SDK: the id and access tokens of a signed-in user.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;

public class CognitoUserSession {
    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;
    final long expiresAt;

    CognitoUserSession(CognitoIdToken idToken, CognitoAccessToken accessToken, long expiresAt) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }
}
