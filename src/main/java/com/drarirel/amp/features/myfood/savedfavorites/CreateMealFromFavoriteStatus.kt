package com.drarirel.amp.features.myfood.savedfavorites

import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.schema.myfood.MyFoodResponse

/**
 * Sealed class representing the outcome of the meal creation process triggered from a favorite food.
 */
sealed class CreateMealFromFavoriteStatus {

    /**
     * Represents a successful meal creation.
     *
     * @property response The [MyFoodResponse] of the created meal.
     * @property editableFoodLog An optional food log to edit.
     */
    data class Success(
        val response: MyFoodResponse,
        val editableFoodLog: MyFoodLog?
    ) : CreateMealFromFavoriteStatus()

    /**
     * Represents a failure during the meal creation process.
     *
     * @property message Error description, if any.
     */
    data class Error(val message: String?) : CreateMealFromFavoriteStatus()
}
