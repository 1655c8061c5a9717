package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Partner answer with the challenges a member can discover.
 */
public class ChallengeDiscoverResponse extends LimeadeResponse {
    @SerializedName("body")
    private ChallengeDiscoverBodyResponse challengeBodyResponse;

    public ChallengeDiscoverBodyResponse getChallengeBodyResponse() {
        return challengeBodyResponse;
    }
}
