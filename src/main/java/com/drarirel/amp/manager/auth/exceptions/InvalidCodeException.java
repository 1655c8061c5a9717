package com.drarirel.amp.manager.auth.exceptions;

/**
 * The verification or MFA code was rejected.
 */
public class InvalidCodeException extends Exception {
}
