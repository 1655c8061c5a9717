package com.drarirel.amp.schema.myfood.favorite

import com.google.gson.annotations.SerializedName

/**
 * Marks a logged meal as a favorite or removes the mark.
 */
data class MyFoodFavoriteRequest(
    @SerializedName("isFavorite")
    val isFavorite: Boolean
)
