/*
 * Carries the logged meal entries, the dates that have logs, and optional summary specs.
 */
package com.drarirel.amp.schema.myfood

data class MyFoodHistoryResponse(
    val entries: List<MyFoodResponse>,
    val loggedDates: List<String>,
    val summarySpecs: SummarySpecs?,
)
