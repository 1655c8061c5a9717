package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;

/**
 * Partner answer with challenge categories and challenges.
 */
public class ChallengeResponse extends LimeadeResponse {
    private ChallengeBodyResponse body;

    public ChallengeBodyResponse getBody() {
        return body;
    }
}
