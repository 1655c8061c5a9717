// Stand-in for the AWS Cognito Identity Provider SDK: the request for sign-in details when no session is held.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class AuthenticationContinuation {
}
