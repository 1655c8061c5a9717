package com.drarirel.amp.features.myfood.textlogging

/**
 * Why a text food entry could not be analysed: no food found in the text, or any other failure.
 * Both keep the text the user sent.
 */
sealed class MyFoodTextErrorType {
    data class FoodNotDetected(val text: String) : MyFoodTextErrorType()
    data class GeneralError(val text: String) : MyFoodTextErrorType()
}
