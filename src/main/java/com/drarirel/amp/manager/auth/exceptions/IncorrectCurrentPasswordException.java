package com.drarirel.amp.manager.auth.exceptions;

/**
 * The current password given for a password change is wrong. Its message, the server's text for
 * it, is what the error popup shows.
 */
public class IncorrectCurrentPasswordException extends Exception {
    public IncorrectCurrentPasswordException() {
        super("Password is not correct");
    }
}
