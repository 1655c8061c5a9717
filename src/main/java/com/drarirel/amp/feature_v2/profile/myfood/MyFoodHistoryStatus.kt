/*
 * Models the outcome of loading food history: a response with entries, a response without entries
 * that still carries logged dates and summary specs, or a failure that carries no data.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.SummarySpecs

/** Represents the different possible states of the food history screen. */
sealed class MyFoodHistoryStatus {
    data class NoLog(
        val loggedDates: List<String>,
        val summarySpecs: SummarySpecs?,
    ) : MyFoodHistoryStatus()

    data class Success(
        val entries: List<MyFoodResponse>,
        val loggedDates: List<String>,
        val summarySpecs: SummarySpecs?,
    ) : MyFoodHistoryStatus()

    object GeneralError : MyFoodHistoryStatus()
}
