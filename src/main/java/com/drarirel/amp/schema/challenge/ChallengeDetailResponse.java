/*
 * Partner response whose body Gson fills from the "body" key; getBody returns it, or null when
 * absent.
 */
package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;

/**
 * Partner answer with one challenge's detail.
 */
public class ChallengeDetailResponse extends LimeadeResponse {
    private ChallengeDetailBodyResponse body;

    public ChallengeDetailBodyResponse getBody() {
        return body;
    }
}
