package com.drarirel.amp.manager.auth.exceptions;

/**
 * The new password equals the current one.
 */
public class NewPasswordSameWithCurrentPasswordException extends Exception {
}
