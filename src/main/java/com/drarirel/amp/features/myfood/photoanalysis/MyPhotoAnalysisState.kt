/*
 * Holds a photo analysis result as the mapped food log.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class MyPhotoAnalysisState {
    data class Data(val response: MyFoodLog) : MyPhotoAnalysisState()
}
