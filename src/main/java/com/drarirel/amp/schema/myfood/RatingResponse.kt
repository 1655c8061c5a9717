/*
 * A meal rating, made of a required integer score and an optional comment.
 */
package com.drarirel.amp.schema.myfood

data class RatingResponse(
    val score: Int,
    val comment: String?,
)
