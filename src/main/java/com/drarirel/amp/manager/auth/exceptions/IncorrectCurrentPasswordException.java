package com.drarirel.amp.manager.auth.exceptions;

/**
 * The current password given for a password change is wrong.
 */
public class IncorrectCurrentPasswordException extends Exception {
}
