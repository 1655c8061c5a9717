/*
 * Body of a challenge-detail reply, where @SerializedName maps the JSON Data object onto one
 * ChallengeDetail. The field is null when the key is absent.
 */
package com.drarirel.amp.schema.challenge;

import com.google.gson.annotations.SerializedName;

public class ChallengeDetailBodyResponse {

    @SerializedName("Data")
    private ChallengeDetail challengeDetail;

    public ChallengeDetail getChallengeDetail() {
        return challengeDetail;
    }

    public void setChallengeDetail(ChallengeDetail challengeDetail) {
        this.challengeDetail = challengeDetail;
    }
}
