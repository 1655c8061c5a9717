// Stand-in for the AWS Cognito Identity Provider SDK: a remembered device (the stand-in remembers none).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
