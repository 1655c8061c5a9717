package com.drarirel.amp.schema.limeade;

/**
 * Base of the partner (Limeade) responses: the partner's HTTP status, passed through by the app
 * backend. A 401 means the member's partner token has expired.
 */
public class LimeadeResponse {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
