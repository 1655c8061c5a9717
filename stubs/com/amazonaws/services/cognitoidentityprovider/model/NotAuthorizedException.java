// Stand-in for the AWS Cognito Identity Provider SDK: the service error NotAuthorizedException.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {
    public NotAuthorizedException(String message) {
        super(message);
        setErrorCode("NotAuthorizedException");
        setServiceName("AmazonCognitoIdentityProvider");
        setStatusCode(400);
    }
}
