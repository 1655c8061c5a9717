/*
 * Serializable token bundle with read-only getters; its field names keep their capitalized
 * spelling.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class AuthenticationResults implements Serializable {

    String AccessToken;
    int ExpiresIn;
    String IdToken;
    String TokenType;

    public String getAccessToken() {
        return AccessToken;
    }

    public int getExpiresIn() {
        return ExpiresIn;
    }

    public String getIdToken() {
        return IdToken;
    }

    public String getTokenType() {
        return TokenType;
    }

    /**
     * Lists all four fields, with the token strings included in full.
     */
    @Override
    public String toString() {
        return "AuthenticationResults(AccessToken=" + this.getAccessToken() + ", IdToken=" + this.getIdToken() + ", TokenType=" + this.getTokenType() + ", ExpiresIn=" + this.getExpiresIn() + ")";
    }
}
