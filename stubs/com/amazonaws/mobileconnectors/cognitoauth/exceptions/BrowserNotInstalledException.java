// Stand-in for the AWS Cognito Auth (hosted UI) SDK: no browser can show the hosted sign-in page.
package com.amazonaws.mobileconnectors.cognitoauth.exceptions;

public class BrowserNotInstalledException extends Exception {
    public BrowserNotInstalledException(String message) {
        super(message);
    }
}
