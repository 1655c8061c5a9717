// Stand-in for the AWS Cognito Auth (hosted UI) SDK: a JWT issued by the stand-in hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth.tokens;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }
}
