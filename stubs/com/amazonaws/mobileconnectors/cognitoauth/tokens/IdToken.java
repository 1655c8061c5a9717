// Stand-in for the AWS Cognito Auth (hosted UI) SDK: a JWT issued by the stand-in hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth.tokens;

public class IdToken {
    private final String token;

    public IdToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }
}
