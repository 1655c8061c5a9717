/*
 * Describes why a login failed, with failure flags, remaining and failed attempt counts, lock
 * durations in minutes and optional multi-factor details. No constructor or setter here assigns
 * any field, and only some fields have getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class ErrorLogin {
    private boolean loginFailedDueToUserIsDisabled;
    private boolean loginFailedDueToEmailNotConfirmed;

    private String message;
    private int loginAttemptRemaining;
    private int loginFailedAttempts;
    private int loginLockedIfFalseMinutes;
    private int loginLockedMinutes;
    private boolean loginFailedDueToTooManyFailAttempts;
    private boolean loginFailedDueToPasswordIncorrect;
    private boolean loginFailedDueToUserNotExists;
    /**
     * The nested Mfa type has no accessors in this class.
     */
    private Mfa mfa;

    public int getLoginLockedIfFalseMinutes() {
        return loginLockedIfFalseMinutes;
    }

    public int getLoginLockedMinutes() {
        return loginLockedMinutes;
    }

    public String getMessage() {
        return message;
    }

    public int getLoginAttemptRemaining() {
        return loginAttemptRemaining;
    }

    public boolean isLoginFailedDueToTooManyFailAttempts() {
        return loginFailedDueToTooManyFailAttempts;
    }

    public boolean isLoginFailedDueToPasswordIncorrect() {
        return loginFailedDueToPasswordIncorrect;
    }

    public boolean isLoginFailedDueToEmailNotConfirmed() {
        return loginFailedDueToEmailNotConfirmed;
    }

    /**
     * Serializable, unlike the enclosing class, and holds the multi-factor type, token, phone and
     * email.
     */
    public static class Mfa implements Serializable {
        private String type;

        private String token;
        private String phone;
        private String email;

    }
}
