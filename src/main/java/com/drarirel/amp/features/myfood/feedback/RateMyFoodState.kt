/*
 * Result of a rating submission: Success holds the mapped food log; the other three mark kinds of
 * failure.
 */
package com.drarirel.amp.features.myfood.feedback

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class RateMyFoodState {
    data class Success(
        val data: MyFoodLog
    ) : RateMyFoodState()

    object RecordTooOld : RateMyFoodState()

    object AlreadyRated : RateMyFoodState()

    object GeneralError : RateMyFoodState()
}
