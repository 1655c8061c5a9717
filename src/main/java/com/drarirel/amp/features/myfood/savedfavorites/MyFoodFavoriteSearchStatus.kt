/*
 * Search outcomes for favorites: a page of results with a load-more flag, a general error, or no
 * results.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import com.drarirel.amp.schema.myfood.MyFoodResponse

sealed class MyFoodFavoriteSearchStatus {
    data class Success(
        val list: List<MyFoodResponse>,
        val isLoadMore: Boolean
    ) : MyFoodFavoriteSearchStatus()

    object GeneralError : MyFoodFavoriteSearchStatus()

    object NoResults : MyFoodFavoriteSearchStatus()
}
