/*
 * Describes one logged meal as read from a response. The nullable fields may be absent, while the
 * others are always expected.
 */
package com.drarirel.amp.schema.myfood

data class MyFoodResponse(
    val id: String,
    val dateTime: String,
    val timeZone: String,
    val mealType: String,
    val title: String,
    val components: List<String>,
    val componentDetails: List<ComponentDetailsResponse>,
    val rating: RatingResponse?,
    val feedback: FeedbackResponse?,
    val isFavorite: Boolean?,
    val mealDescription: String?,
    val mealSource: String?,
    val imageType: String?,
)
