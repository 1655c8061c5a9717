/*
 * Defines the two outcomes of a favorite update: a successful response, or an error carrying the
 * prior favorite flag.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import com.drarirel.amp.schema.myfood.MyFoodResponse

sealed class UpdateFavoriteStatus {
    data class Success(val response: MyFoodResponse) : UpdateFavoriteStatus()
    data class Error(val message: String?, val initialIsFavorite: Boolean) : UpdateFavoriteStatus()
}
