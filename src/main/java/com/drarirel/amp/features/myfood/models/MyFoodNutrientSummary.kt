package com.drarirel.amp.features.myfood.models

import com.drarirel.amp.schema.myfood.HealthyRange

/**
 * Summary data for a single nutrient type.
 * All measurements are in grams.
 */
data class MyFoodNutrientSummary(
    /** The nutrient type this summary represents */
    val nutrientType: NutrientType,

    /** Total grams consumed */
    val totalGrams: Int,

    /** Daily target in grams */
    val dailyTargetGrams: Int,

    /** Default target in grams */
    val defaultTargetGrams: Int,

    /** Difference between consumed amount and target in grams */
    val amountDifference: Int,

    /** Per-meal breakdown of nutrient consumption */
    val mealBreakdowns: List<MealNutrientBreakdown>,

    /** Healthy ranges */
    val healthyRanges: List<HealthyRange>,

    /** Maximum display ratio */
    val maxDisplayRatio: Float,

    /** Whether user has custom macro targets */
    val customMode: Boolean,

    /** Fat mode tag, or null */
    val fatModeTag: String?,

    /** Whether low-carb mode is active */
    val isLowCarbMode: Boolean,

    /** Carbs threshold in grams for fuel mode */
    val fuelModeCarbsThresholdGrams: Int?
)
