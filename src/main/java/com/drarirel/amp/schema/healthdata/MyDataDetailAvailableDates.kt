/*
 * Answers whether an exact date string is in the list; a null date or a list that was never filled
 * gives false.
 */
package com.drarirel.amp.schema.healthdata

import java.io.Serializable

class MyDataDetailAvailableDates : Serializable {
    private var availableDates: List<String>? = null

    fun hasDate(date: String?): Boolean {
        return if (date == null) {
            false
        } else availableDates?.contains(date) ?: false
    }
}
