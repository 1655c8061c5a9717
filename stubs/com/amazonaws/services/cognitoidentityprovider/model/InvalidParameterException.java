// Stand-in for the AWS Cognito Identity Provider SDK: the service error InvalidParameterException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidParameterException extends AmazonServiceException {
    public InvalidParameterException(String message) {
        super(message);
        setErrorCode("InvalidParameterException");
        setServiceName("AmazonCognitoIdentityProvider");
        setStatusCode(400);
    }
}
