/*
 * Gives LimeadeResponse a body typed as LimeadeProfileBodyResponse, which in turn carries the
 * profile data.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeProfileResponse extends LimeadeResponse {
    public LimeadeProfileBodyResponse getBody() {
        return body;
    }

    public void setBody(LimeadeProfileBodyResponse body) {
        this.body = body;
    }

    private LimeadeProfileBodyResponse body;
}
