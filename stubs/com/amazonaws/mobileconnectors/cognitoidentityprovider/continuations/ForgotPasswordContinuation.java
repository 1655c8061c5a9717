// Stand-in for the AWS Cognito Identity Provider SDK: tells that a reset code was sent.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class ForgotPasswordContinuation {
}
