/*
 * Carries an integer score and a comment that may be null.
 */
package com.drarirel.amp.schema.myfood.ratefood

data class MyFoodRatingRequest(
    val score: Int,
    val comment: String?
)
