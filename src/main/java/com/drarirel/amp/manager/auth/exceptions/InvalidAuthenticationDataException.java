package com.drarirel.amp.manager.auth.exceptions;

/**
 * Sign-in data is missing or in a state the login step cannot use.
 */
public class InvalidAuthenticationDataException extends Exception {
}
