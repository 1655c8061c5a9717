package com.drarirel.amp.manager.auth.exceptions;

/**
 * The account's email address has not been confirmed yet.
 */
public class EmailNotConfirmException extends Exception {
}
