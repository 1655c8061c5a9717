/*
 * Builds the MyFoodLog model from a food log response and delegates component details, rating and
 * feedback to their own mappers.
 */
package com.drarirel.amp.features.myfood.mapper

import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.schema.myfood.MyFoodResponse

object MyFoodLogMapper {
    /**
     * This is the plain function form of the extension below. The JVM name keeps it from clashing
     * with the extension, which compiles to the same static signature.
     */
    @JvmName("mapToMyFoodLog")
    fun toMyFoodLog(response: MyFoodResponse): MyFoodLog = response.toMyFoodLog()

    /**
     * componentDetails is mapped with no null check, while rating and feedback are mapped only
     * when present. The with blocks bring each mapper's extension functions into scope.
     */
    fun MyFoodResponse.toMyFoodLog(): MyFoodLog {
        return MyFoodLog(
            id = id,
            dateTime = dateTime,
            timeZone = timeZone,
            mealType = mealType,
            title = title,
            components = components,
            componentDetails = componentDetails.map { with(ComponentDetailsMapper) { it.toComponentDetails() } },
            rating = rating?.let { with(RatingMapper) { it.toRating() } },
            feedback = feedback?.let { with(FeedbackMapper) { it.toFeedback() } },
            isFavorite = isFavorite,
            mealDescription = mealDescription,
            mealSource = mealSource,
            imageType = imageType
        )
    }
}
