/*
 * Wraps the food log that a successful photo upload returns.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class MyFoodUpdatePhotoSuccessState {
    data class Data(val response: MyFoodLog) : MyFoodUpdatePhotoSuccessState()
}
