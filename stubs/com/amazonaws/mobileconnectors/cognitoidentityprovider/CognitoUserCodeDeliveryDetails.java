// Stand-in for the AWS Cognito Identity Provider SDK: where a code was sent.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserCodeDeliveryDetails {
    private final String destination;

    public CognitoUserCodeDeliveryDetails(String destination, String deliveryMedium, String attributeName) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
