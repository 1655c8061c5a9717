// Stand-in for the AWS Cognito Identity Provider SDK: answers the SMS code step of a sign-in.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

import java.util.function.Consumer;

public class MultiFactorAuthenticationContinuation {
    private final CognitoUserCodeDeliveryDetails parameters;
    private final Consumer<String> answer;
    private String mfaCode;

    public MultiFactorAuthenticationContinuation(CognitoUserCodeDeliveryDetails parameters, Consumer<String> answer) {
        this.parameters = parameters;
        this.answer = answer;
    }

    public CognitoUserCodeDeliveryDetails getParameters() {
        return parameters;
    }

    public void setMfaCode(String mfaCode) {
        this.mfaCode = mfaCode;
    }

    /**
     * Hands the code to the answer callback, where the SDK sends it to Cognito.
     */
    public void continueTask() {
        answer.accept(mfaCode);
    }
}
