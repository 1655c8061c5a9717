// Stand-in for the AWS Cognito Identity Provider SDK: answers the NEW_PASSWORD_REQUIRED challenge.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class NewPasswordContinuation extends ChallengeContinuation {
    private final BiConsumer<String, Map<String, String>> answer;
    private final Map<String, String> attributes = new HashMap<>();
    private String password;

    public NewPasswordContinuation(BiConsumer<String, Map<String, String>> answer) {
        super("NEW_PASSWORD_REQUIRED");
        this.answer = answer;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Hands password and attributes to the answer callback, where the SDK sends them to Cognito.
     */
    @Override
    public void continueTask() {
        answer.accept(password, attributes);
    }
}
