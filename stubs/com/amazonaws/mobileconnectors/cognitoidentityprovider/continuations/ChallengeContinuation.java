// Stand-in for the AWS Cognito Identity Provider SDK: a challenge the user pool puts during sign-in.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public abstract class ChallengeContinuation {
    private final String challengeName;

    protected ChallengeContinuation(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public abstract void continueTask();
}
