/*
 * Wraps a food log as the only analysis state, Data.
 */
package com.drarirel.amp.features.myfood.textlogging

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class MyFoodTextAnalysisState {
    data class Data(val response: MyFoodLog) : MyFoodTextAnalysisState()
}
