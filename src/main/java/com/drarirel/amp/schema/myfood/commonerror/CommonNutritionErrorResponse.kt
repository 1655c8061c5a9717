package com.drarirel.amp.schema.myfood.commonerror

/**
 * Common MyFoodLog error response for nutrition endpoints.
 * */
abstract class CommonNutritionErrorResponse<T> {
    abstract val errorCode: T?
}
