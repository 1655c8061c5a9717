/*
 * Holds the login reply: flags about the code and account state, the auth, id and refresh tokens,
 * a message, MFA details and the user, all read-only through getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    private boolean codeExpired;
    private boolean castlightCodeInvalid;
    private boolean castlightAccountRegistered;
    private boolean codeInvalid;
    private boolean accountRegistered;
    private String authToken;
    private String idToken;
    private String refreshToken;
    private String message;
    private Mfa mfa;
    private User user;

    public boolean isCodeExpired() {
        return codeExpired;
    }

    public boolean isCastlightCodeInvalid() {
        return castlightCodeInvalid;
    }

    public boolean isCastlightAccountRegistered() {
        return castlightAccountRegistered;
    }

    public boolean isCodeInvalid() {
        return codeInvalid;
    }

    public boolean isAccountRegistered() {
        return accountRegistered;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getMessage() {
        return message;
    }

    public Mfa getMfa() {
        return mfa;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "LoginResponse(" +
                "codeExpired=" + isCodeExpired() + ", " +
                "castlightCodeInvalid=" + isCastlightCodeInvalid() + ", " +
                "castlightAccountRegistered=" + isCastlightAccountRegistered() + ", " +
                "codeInvalid=" + isCodeInvalid() + ", " +
                "accountRegistered=" + isAccountRegistered() + ", " +
                "authToken=" + getAuthToken() + ", " +
                "idToken=" + getIdToken() + ", " +
                "refreshToken=" + getRefreshToken() + ", " +
                "message=" + getMessage() + ", " +
                "mfa=" + getMfa() + ", " +
                "user=" + getUser() + ")";
    }
}
