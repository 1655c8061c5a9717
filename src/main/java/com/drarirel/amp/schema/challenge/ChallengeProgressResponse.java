package com.drarirel.amp.schema.challenge;

import com.drarirel.amp.schema.limeade.LimeadeResponse;

/**
 * Partner answer with the member's challenges and their progress.
 */
public class ChallengeProgressResponse extends LimeadeResponse {
    private ChallengeProgressBodyResponse body;

    public ChallengeProgressBodyResponse getBody() {
        return body;
    }
}
