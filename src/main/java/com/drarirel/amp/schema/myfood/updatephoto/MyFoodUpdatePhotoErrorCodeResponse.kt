/*
 * Lists the two error codes a photo-update error response can carry, each serialized under its own
 * name.
 */
package com.drarirel.amp.schema.myfood.updatephoto

import com.google.gson.annotations.SerializedName

enum class MyFoodUpdatePhotoErrorCodeResponse {
    @SerializedName("FOOD_NOT_DETECTED")
    FOOD_NOT_DETECTED,
    @SerializedName("UNSUPPORTED_IMAGE_FORMAT")
    UNSUPPORTED_IMAGE_FORMAT
}
