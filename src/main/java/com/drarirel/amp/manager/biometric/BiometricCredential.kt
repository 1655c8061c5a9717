package com.drarirel.amp.manager.biometric

/**
 * The saved username and the decrypted password that a successful biometric prompt hands to the
 * login.
 */
data class BiometricCredential(val username: String, val password: String)
