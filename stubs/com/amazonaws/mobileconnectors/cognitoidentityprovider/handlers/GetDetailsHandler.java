// Stand-in for the AWS Cognito Identity Provider SDK: receives a user's details.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;

public interface GetDetailsHandler {
    void onSuccess(CognitoUserDetails cognitoUserDetails);

    void onFailure(Exception exception);
}
