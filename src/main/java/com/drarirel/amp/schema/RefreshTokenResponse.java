/*
 * Wraps the authentication result of a token refresh, which is exposed through its getter and
 * printed by toString.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Getter;

public class RefreshTokenResponse implements Serializable {
    @Getter
    AuthenticationResults AuthenticationResult;

    @Override
    public String toString() {
        return "RefreshTokenResponse(AuthenticationResult=" + this.getAuthenticationResult() + ")";
    }
}
