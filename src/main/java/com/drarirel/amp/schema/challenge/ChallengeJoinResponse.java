/*
 * Gson fills challengeJoinBodyResponse from the "body" key through @SerializedName; the getter
 * returns it, or null when the answer has no body.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Partner answer to joining a challenge.
 */
public class ChallengeJoinResponse extends LimeadeResponse {
    @SerializedName("body")
    private ChallengeJoinBodyResponse challengeJoinBodyResponse;

    public ChallengeJoinBodyResponse getChallengeJoinBodyResponse() {
        return challengeJoinBodyResponse;
    }
}
