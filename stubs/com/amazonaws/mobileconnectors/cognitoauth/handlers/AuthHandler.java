// Stand-in for the AWS Cognito Auth (hosted UI) SDK: receives the result of a hosted sign-in or sign-out.
package com.amazonaws.mobileconnectors.cognitoauth.handlers;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;

public interface AuthHandler {
    void onSuccess(AuthUserSession session);

    void onSignout();

    void onFailure(Exception e);
}
