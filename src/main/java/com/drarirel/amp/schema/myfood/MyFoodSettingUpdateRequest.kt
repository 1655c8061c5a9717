/*
 * Request body for updating settings. Unlike the response, it carries sex and time zone, and it
 * leaves out ids, timestamps and available dietaries.
 */
package com.drarirel.amp.schema.myfood

data class MyFoodSettingUpdateRequest(
    val goal: HealthGoal,
    val sex: Sex,
    val heightFt: Int,
    val heightIn: Int,
    val idealWeightLb: Int,
    val dietaryNeeds: List<String>?,
    val timeZone: String,
    val macronutrientTargetMode: MacronutrientTargetMode? = null,
    val macronutrientTargets: MacronutrientTargets? = null,
)
