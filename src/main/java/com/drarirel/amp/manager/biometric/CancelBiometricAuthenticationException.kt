/*
 * Signals that the user dismissed the biometric prompt or pressed its negative button.
 */
package com.drarirel.amp.manager.biometric

class CancelBiometricAuthenticationException : Throwable()
