// Stand-in for the AWS Cognito Identity Provider SDK: the service error LimitExceededException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class LimitExceededException extends AmazonServiceException {
    public LimitExceededException(String message) {
        super(message);
        setErrorCode("LimitExceededException");
        setServiceName("AmazonCognitoIdentityProvider");
        setStatusCode(400);
    }
}
