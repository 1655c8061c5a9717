/*
 * Lists the error codes a food photo upload can return, and maps each JSON name to its constant.
 */
package com.drarirel.amp.schema.myfood.uploadphoto

import com.google.gson.annotations.SerializedName

enum class MyFoodPhotoErrorCodeResponse {
    /**
     * The serialized names match the constant names, so renaming a constant leaves the JSON value
     * unchanged.
     */
    @SerializedName("FOOD_NOT_DETECTED")
    FOOD_NOT_DETECTED,

    @SerializedName("IMAGE_QUALITY_POOR")
    IMAGE_QUALITY_POOR,

    @SerializedName("UNSUPPORTED_IMAGE_FORMAT")
    UNSUPPORTED_IMAGE_FORMAT
}
