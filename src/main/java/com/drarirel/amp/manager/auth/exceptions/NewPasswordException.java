package com.drarirel.amp.manager.auth.exceptions;

/**
 * The sign-in stopped because the account must set a new password first.
 */
public class NewPasswordException extends Exception {
}
