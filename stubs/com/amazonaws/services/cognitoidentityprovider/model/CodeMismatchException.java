// Stand-in for the AWS Cognito Identity Provider SDK: the service error CodeMismatchException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class CodeMismatchException extends AmazonServiceException {
    public CodeMismatchException(String message) {
        super(message);
        setErrorCode("CodeMismatchException");
        setServiceName("AmazonCognitoIdentityProvider");
        setStatusCode(400);
    }
}
