/*
 * Holds an order's status record whose fields have no public setters. Only the status enum and the
 * browser submission time can be read. The time is parsed to a Calendar with the same UTC pattern
 * the form status uses.
 */
package com.drarirel.amp.schema.wellmetrics

import com.drarirel.amp.utils.DateUtil
import java.io.Serializable
import java.util.Calendar

class HTKOrderStatus : Serializable {
    private var drarirelId: String? = null
    private var browserSubmittedTime: String? = null
    private var htkOrderId: String? = null
    private var id: Int? = null
    private var primaryEmail: String? = null
    private var status: Status? = null
    private var updatedAt: String? = null

    fun getStatus(): Status? {
        return status
    }

    fun getBrowserSubmittedCalendar(): Calendar? {
        // A null time returns null without calling the parser.
        browserSubmittedTime?.let {
            return DateUtil.parseCalendar(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        return null
    }

    /**
     * Each constant's value equals its own name, so value can serve as the raw status string.
     */
    enum class Status(var value: String) {
        CREATE_NEW("CREATE_NEW"),
        Sent("Sent"),
        Duplicated("Duplicated"),
        Received("Received")
    }
}
