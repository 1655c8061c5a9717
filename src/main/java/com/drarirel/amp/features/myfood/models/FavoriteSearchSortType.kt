/*
 * Fields a favorite search can be sorted by: title, favorite or food score.
 */
package com.drarirel.amp.features.myfood.models

enum class FavoriteSearchSortType {
    TITLE,
    FAVORITE,
    FOOD_SCORE
}
