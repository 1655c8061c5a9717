package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

/**
 * The three views the adjust-ingredient dialog can show.
 */
sealed class IngredientUIState {
    object AdjustPortionMacro : IngredientUIState()
    object Search : IngredientUIState()
    object SuggestNewOne : IngredientUIState()
}
