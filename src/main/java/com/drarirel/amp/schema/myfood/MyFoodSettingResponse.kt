/*
 * Holds a user's stored food settings: goal, height split into feet and inches, and ideal weight
 * in pounds. It also holds the chosen and available dietary options, plus macro targets with their
 * defaults.
 */
package com.drarirel.amp.schema.myfood

data class MyFoodSettingResponse(
    val id: String,
    val drarirelId: String,
    val goal: HealthGoal,
    val heightFt: Int,
    val heightIn: Int,
    val idealWeightLb: Int,
    val dietaryNeeds: List<String>,
    val availableDietaries: List<String>,
    val macronutrientTargetMode: MacronutrientTargetMode?,
    val macronutrientTargets: MacronutrientTargetsResponse,
    val macroDefaults: MacroDefaultsResponse,
    val createdAt: String,
    val updatedAt: String,
)
