/*
 * Holds the date, time zone, meal type and meal source sent with an uploaded food photo.
 */
package com.drarirel.amp.schema.myfood.uploadphoto

class FoodPhotoRequest {

    data class FoodDetails(
            val dateTime: String,
            val timeZone: String,
            val mealType: String,
            val mealSource: String
    )
}
