/*
 * Gson maps the wire string FOOD_NOT_DETECTED onto this enum's single constant.
 */
package com.drarirel.amp.schema.myfood.textlogging

import com.google.gson.annotations.SerializedName

enum class MyFoodTextLoggingErrorCodeResponse {
    @SerializedName("FOOD_NOT_DETECTED")
    FOOD_NOT_DETECTED
}
