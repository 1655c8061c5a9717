/*
 * Names each outcome of a food log update: success with the updated log, a state per known server
 * error code, or a general error.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class UpdateMyFoodLogState {
    data class Success(val data: MyFoodLog) : UpdateMyFoodLogState()
    object RecordToOld : UpdateMyFoodLogState()
    object InvalidId : UpdateMyFoodLogState()
    object DateTimeTooOld : UpdateMyFoodLogState()
    object DateTimeTooNew : UpdateMyFoodLogState()
    object InvalidComponentInput : UpdateMyFoodLogState()
    /**
     * Also covers failed calls, unreadable error bodies and unknown error codes.
     */
    object GeneralError : UpdateMyFoodLogState()
}
