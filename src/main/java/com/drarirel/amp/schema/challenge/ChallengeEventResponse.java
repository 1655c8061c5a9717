/*
 * Gson fills challengeEventBodyResponse from the "body" key through @SerializedName; the getter
 * returns it, or null when the answer has no body.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Partner answer to a tracked challenge event.
 */
public class ChallengeEventResponse extends LimeadeResponse {
    @SerializedName("body")
    private ChallengeEventBodyResponse challengeEventBodyResponse;

    public ChallengeEventBodyResponse getChallengeEventBodyResponse() {
        return challengeEventBodyResponse;
    }
}
