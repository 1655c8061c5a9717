/*
 * Rating error codes, adding ALREADY_RATED to the delete codes; each deserializes from its
 * identical string.
 */
package com.drarirel.amp.schema.myfood.ratefood

import com.google.gson.annotations.SerializedName

enum class MyFoodRatingErrorCodeResponse {
    @SerializedName("INVALID_ID")
    INVALID_ID,

    @SerializedName("RECORD_TOO_OLD")
    RECORD_TOO_OLD,

    @SerializedName("ALREADY_RATED")
    ALREADY_RATED
}
