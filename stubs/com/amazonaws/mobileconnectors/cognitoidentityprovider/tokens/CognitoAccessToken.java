// Stand-in for the AWS Cognito Identity Provider SDK: a JWT issued by the stand-in user pool.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoAccessToken {
    private final String token;

    public CognitoAccessToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }
}
