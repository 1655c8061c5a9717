/*
 * Converts between screen modes and ResponseMode in both directions, pairing portion size with
 * PORTION_SIZE and macros with MACRONUTRIENTS.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import com.drarirel.amp.schema.myfood.ResponseMode

object AdjustIngredientPortionMacrosUtils {

    fun toResponseMode(adjustIngredientScreenMode: AdjustIngredientScreenMode): ResponseMode {
        return when (adjustIngredientScreenMode) {
            AdjustIngredientScreenMode.PORTION_SIZE -> ResponseMode.PORTION_SIZE
            AdjustIngredientScreenMode.MACROS -> ResponseMode.MACRONUTRIENTS
            else -> {
                ResponseMode.MACRONUTRIENTS
            }
        }
    }

    fun toScreenMode(mode: ResponseMode): AdjustIngredientScreenMode {
        return when (mode) {
            ResponseMode.PORTION_SIZE -> AdjustIngredientScreenMode.PORTION_SIZE
            ResponseMode.MACRONUTRIENTS -> AdjustIngredientScreenMode.MACROS
            else -> {
                AdjustIngredientScreenMode.PORTION_SIZE
            }
        }
    }
}
