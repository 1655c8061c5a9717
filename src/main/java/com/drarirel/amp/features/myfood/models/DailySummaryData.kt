/*
 * Groups the four nutrient summaries for a day with the optional carb to fiber target, the
 * optional average real food score and the number of tracked meals.
 */
package com.drarirel.amp.features.myfood.models

data class DailySummaryData(
    val carbs: MyFoodNutrientSummary,
    val fiber: MyFoodNutrientSummary,
    val protein: MyFoodNutrientSummary,
    val fat: MyFoodNutrientSummary,
    val carbToFiberRatioTarget: Int?,
    val averageRealFoodScore: Int?,
    val trackedMealCount: Int
)
