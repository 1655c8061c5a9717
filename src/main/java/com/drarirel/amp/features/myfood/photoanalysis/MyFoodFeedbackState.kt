/*
 * Result of a feedback request: a mapped food log or a general error.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class MyFoodFeedbackState {
    data class Success(val data: MyFoodLog) : MyFoodFeedbackState()
    object GeneralError : MyFoodFeedbackState()
}
