/*
 * Maps a targets response onto the request-side MacronutrientTargets, copying each of the five
 * fields unchanged so that stored targets can be sent back in an update.
 */
@file:JvmName("MyFoodSettingUpdateRequestKt")

package com.drarirel.amp.schema.myfood

fun MacronutrientTargetsResponse.toMacronutrientTargets(): MacronutrientTargets = MacronutrientTargets(
    carbohydrates = carbohydrates,
    fiber = fiber,
    protein = protein,
    fat = fat,
    carbToFiber = carbToFiber
)
