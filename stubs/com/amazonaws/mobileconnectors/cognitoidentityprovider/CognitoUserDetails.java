// Stand-in for the AWS Cognito Identity Provider SDK: the details of a signed-in user.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserDetails {
    CognitoUserDetails() {
    }
}
