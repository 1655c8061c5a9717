/*
 * Copies a rating response's score and comment into the Rating model unchanged.
 */
package com.drarirel.amp.features.myfood.mapper

import com.drarirel.amp.features.myfood.models.Rating
import com.drarirel.amp.schema.myfood.RatingResponse

object RatingMapper {
    fun RatingResponse.toRating(): Rating {
        return Rating(
            score = score,
            comment = comment
        )
    }
}
