/*
 * Links a single component's gram count for one nutrient to its food log by id.
 */
package com.drarirel.amp.features.myfood.models

data class ComponentNutrientItem(
    val foodLogId: String,
    val componentName: String,
    val nutrientGrams: Int
)
