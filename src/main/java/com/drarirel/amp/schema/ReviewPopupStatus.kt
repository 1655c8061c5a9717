/*
 * Data class; equality and hashing cover both the private message and nextEligibleDate.
 */
package com.drarirel.amp.schema

data class ReviewPopupStatus(
    private val message: String? = null,
    val nextEligibleDate: String? = null
) {
}
