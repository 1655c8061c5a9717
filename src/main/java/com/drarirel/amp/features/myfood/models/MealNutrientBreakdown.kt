/*
 * A meal's type text, total grams and component items, all non-null.
 */
package com.drarirel.amp.features.myfood.models

data class MealNutrientBreakdown(
    val mealType: String,
    val totalGrams: Int,
    val components: List<ComponentNutrientItem>
)
