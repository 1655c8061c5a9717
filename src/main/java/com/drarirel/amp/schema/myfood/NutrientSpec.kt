/*
 * Per-nutrient display settings. Every field is nullable, so any of them may be missing.
 */
package com.drarirel.amp.schema.myfood

data class NutrientSpec(
    val dailyTargetGrams: Int?,
    val defaultTargetGrams: Int?,
    val maxDisplayRatio: Int?,
    val healthyRanges: List<HealthyRange>?,
    val customMode: Boolean?,
)
