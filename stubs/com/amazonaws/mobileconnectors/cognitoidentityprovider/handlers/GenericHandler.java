// Stand-in for the AWS Cognito Identity Provider SDK: receives the result of a user-pool call.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

public interface GenericHandler {
    void onSuccess();

    void onFailure(Exception exception);
}
