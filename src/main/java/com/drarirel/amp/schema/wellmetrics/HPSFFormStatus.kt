/*
 * Wraps a form-status record whose raw fields have no public setters and are read only through
 * converting getters: the date becomes a Calendar parsed with a UTC timestamp pattern, and the
 * integer code becomes an enum.
 */
package com.drarirel.amp.schema.wellmetrics

import com.drarirel.amp.utils.DateUtil
import java.io.Serializable
import java.util.Calendar

class HPSFFormStatus : Serializable {
    private var date: String? = null
    private var status: Int? = null
        private set

    fun getDateCalendar(): Calendar? {
        // A null date gives null without calling the parser.
        date?.let {
            return DateUtil.parseCalendar(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        return null
    }

    fun getStatus(): Status {
        // Code 0 maps to RECEIVED and 1 to PROCESSED; null or any other number, such as 2, gives
        // UNKNOWN, so this never returns null.
        return when (status) {
            0 -> {
                Status.RECEIVED
            }
            1 -> {
                Status.PROCESSED
            }
            else -> {
                Status.UNKNOWN
            }
        }
    }

    enum class Status {
        RECEIVED,
        PROCESSED,
        UNKNOWN
    }
}
