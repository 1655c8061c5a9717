/*
 * Describes an error body with timestamp, status, message and path, typing the base errorCode as
 * DeleteFoodErrorCodeResponse.
 */
package com.drarirel.amp.schema.myfood.deletefood

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

data class DeleteFoodErrorResponse(
    val timestamp: String,
    val status: Int,
    val error: String,
    val path: String,
    override val errorCode: DeleteFoodErrorCodeResponse?
) : CommonNutritionErrorResponse<DeleteFoodErrorCodeResponse>()
