package com.drarirel.amp.manager.auth.exceptions;

import com.drarirel.amp.schema.Mfa;

/**
 * The sign-in needs an MFA code. Carries the challenge (phone number, session, type) the code
 * screen needs.
 */
public class MFAException extends Exception {

    private final Mfa mfa;

    public MFAException(Mfa mfa) {
        this.mfa = mfa;
    }

    public Mfa getMfa() {
        return mfa;
    }
}
