/*
 * Mirrors the delete error body but types the base errorCode as MyFoodRatingErrorCodeResponse,
 * which may be null.
 */
package com.drarirel.amp.schema.myfood.ratefood

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

data class MyFoodRatingErrorResponse(
    val timestamp: String,
    val status: Int,
    val error: String,
    val path: String,
    override val errorCode: MyFoodRatingErrorCodeResponse?
) : CommonNutritionErrorResponse<MyFoodRatingErrorCodeResponse>()
