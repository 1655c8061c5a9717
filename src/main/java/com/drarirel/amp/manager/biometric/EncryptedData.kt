/*
 * Pairs ciphertext with its IV and compares both by array content, so two instances holding equal
 * bytes are equal.
 */
package com.drarirel.amp.manager.biometric

internal data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedData) return false
        // Arrays are compared by content, not by reference.
        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both content hashes with multiplier 31, matching equals: equal contents always
        // give equal hashes.
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }
}
