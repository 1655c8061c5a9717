// Stand-in for the AWS Cognito Identity Provider SDK: the service error ExpiredCodeException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class ExpiredCodeException extends AmazonServiceException {
    public ExpiredCodeException(String message) {
        super(message);
        setErrorCode("ExpiredCodeException");
        setServiceName("AmazonCognitoIdentityProvider");
        setStatusCode(400);
    }
}
