/*
 * Holds the list of dates that have data and answers membership checks against it.
 */
package com.drarirel.amp.schema.healthdata

import java.io.Serializable

class BGMAvailableDates : Serializable {
  private var availableDates: List<String>? = null

  fun isDateAvailable(date: String?): Boolean {
    if (date == null) return false
    // Uses exact string equality, so a query must use the same date format as the list; a null
    // list also yields false.
    return availableDates?.contains(date) ?: false
  }
}
