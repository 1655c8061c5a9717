// Stand-in for the AWS Cognito Auth (hosted UI) SDK: the tokens of a hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth;

import com.amazonaws.mobileconnectors.cognitoauth.tokens.AccessToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.IdToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.RefreshToken;

public class AuthUserSession {
    private final IdToken idToken;
    private final AccessToken accessToken;
    private final RefreshToken refreshToken;
    private final long expiresAt;

    AuthUserSession(IdToken idToken, AccessToken accessToken, RefreshToken refreshToken, long expiresAt) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }

    public IdToken getIdToken() {
        return idToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }

    public boolean isValid() {
        return accessToken != null && System.currentTimeMillis() / 1000 < expiresAt;
    }
}
