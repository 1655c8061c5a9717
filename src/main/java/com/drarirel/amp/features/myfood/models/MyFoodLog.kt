/*
 * Holds one logged meal as a parcelable value and derives every image address from its id, so
 * photo, icon and thumbnail links change only with id.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFoodLog(
    val id: String,
    val dateTime: String,
    val timeZone: String,
    val mealType: String,
    val title: String,
    val components: List<String>,
    val componentDetails: List<ComponentDetails>,
    var rating: Rating?,
    val feedback: Feedback?,
    var isFavorite: Boolean?,
    val mealDescription: String?,
    val mealSource: String?,
    val imageType: String?
) : Parcelable {

    val photoUrl: String
        get() = "https://nutrition-service.example/api/v1/my-food/photos/$id.jpg"

    /**
     * Same path as photoUrl with an added query parameter.
     */
    val iconUrl: String
        get() = "$photoUrl?v=ICON"

    /**
     * A null imageType yields false.
     */
    val isIconType: Boolean
        get() = imageType == "ICON"

    val thumbnailUrl: String
        get() = "https://nutrition-service.example/api/v1/my-food/photos/${id}_thumbnail.jpg"
}
