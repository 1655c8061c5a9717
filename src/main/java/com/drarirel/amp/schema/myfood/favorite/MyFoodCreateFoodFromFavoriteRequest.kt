/*
 * Request body whose four fields serialize under JSON keys identical to their property names
 * through SerializedName.
 */
package com.drarirel.amp.schema.myfood.favorite

import com.google.gson.annotations.SerializedName

data class MyFoodCreateFoodFromFavoriteRequest(
    @SerializedName("isFullClone")
    val isFullClone: Boolean,
    @SerializedName("mealType")
    val mealType: String,
    @SerializedName("dateTime")
    val dateTime: String,
    @SerializedName("timeZone")
    val timeZone: String
)
