/*
 * Sort direction for favorite searches, either ascending or descending.
 */
package com.drarirel.amp.features.myfood.models

enum class FavoriteSearchDirection {
    ASC,
    DESC
}
