/*
 * Groups five optional nutrient specs with two optional integer limits into one value object.
 */
package com.drarirel.amp.schema.myfood

data class SummarySpecs(
    val carbohydrates: NutrientSpec?,
    val fiber: NutrientSpec?,
    val protein: NutrientSpec?,
    val fatPrimary: NutrientSpec?,
    val fatMixed: NutrientSpec?,
    val carbToFiberRatioTarget: Int?,
    val fuelModeCarbsThresholdGrams: Int?
)
