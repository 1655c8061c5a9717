// Stand-in for the AWS Cognito Auth (hosted UI) SDK: the refresh token of a hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth.tokens;

public class RefreshToken {
    private final String token;

    public RefreshToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
