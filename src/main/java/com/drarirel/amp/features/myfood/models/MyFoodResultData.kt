package com.drarirel.amp.features.myfood.models

/**
 * Not Parcelable, unlike MyFoodLog, so it cannot go into a Bundle.
 */
data class MyFoodResultData(
    val dateTime: String,
    val isFromFavorites: Boolean    // Whether the result came from favorites
)
