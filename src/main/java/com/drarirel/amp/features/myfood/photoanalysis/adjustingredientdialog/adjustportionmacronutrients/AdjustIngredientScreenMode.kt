/*
 * Selects which adjust-ingredient screen is shown: portion size or macronutrients.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

enum class AdjustIngredientScreenMode {
    PORTION_SIZE,
    MACROS
}
