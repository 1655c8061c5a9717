/*
 * Base record for one health reading, holding an id, a note, a manual flag, equal start and end
 * timestamps, and device and source tags; subclasses override isEmpty, toString, unit and color
 * for their own value. The two data constructors set the timestamp, normalize it, then stamp the
 * Android ID, the "ANDROID" platform and the Google Fit source.
 */
package com.drarirel.amp.schema.healthdata

import android.provider.Settings
import com.drarirel.amp.R
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

open class MyDataBase : Cloneable, Serializable {
    var id: Int? = null

    var journalDesc: String? = null
    var isManual = false

    //yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
    var startedAt: String? = null
    var endedAt: String? = null
    var deviceId: String? = null
    var platform: String? = null

    var dataSourceIdentifier: String? = null

    /**
     * Formats the calendar as an ISO UTC string and uses it for both start and end.
     */
    constructor(id: Int?, calendar: Calendar?, journalDesc: String?, isManual: Boolean) {
        this.id = id
        this.journalDesc = journalDesc
        this.isManual = isManual
        startedAt = DateUtil.formatIsoUtc(calendar)
        endedAt = startedAt
        // Must follow the startedAt assignment because it reads that field.
        normalizeDates()
        deviceId = Settings.Secure.getString(
            AMPApplication.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        platform = "ANDROID"
        dataSourceIdentifier = HealthValue.DataSourceIdentifier.GOOGLE_FIT.value
    }

    constructor(id: Int?, startedAt: String?, journalDesc: String?, isManual: Boolean) {
        this.id = id
        this.journalDesc = journalDesc
        this.isManual = isManual
        this.startedAt = startedAt
        endedAt = startedAt
        normalizeDates()

        deviceId = Settings.Secure.getString(
            AMPApplication.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        platform = "ANDROID"
        dataSourceIdentifier = HealthValue.DataSourceIdentifier.GOOGLE_FIT.value
    }

    constructor() {
        isManual = true
    }

    /**
     * Base defaults: a bare record counts as empty, prints as "", has no unit and uses a gray
     * color.
     */
    open val isEmpty: Boolean
        get() = true

    override fun toString(): String {
        return ""
    }

    open val unit: String?
        get() = null

    open val color: Int
        get() = ResourceUtils.getColor(R.color.gray_color_22)

    /**
     * Shallow Object.clone field copy, allowed because the class implements Cloneable.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Reparses startedAt with the ISO pattern and writes it back in the same pattern; when the
     * conversion returns null, both fields are left as they were.
     */
    fun normalizeDates() {
        val normalized = DateUtil.convertDateFormat(
            startedAt,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
        if (normalized != null) {
            startedAt = normalized
            endedAt = startedAt
        }
    }

    fun getStartedCalendar(): Calendar? {
        // A null start returns null without any parsing.
        val startedAt = startedAt ?: return null
        return DateUtil.tryParseIsoCalendar(startedAt)
    }

    fun getFormattedTime(): String {
        // Lowercases the 12-hour "h:mm a" text, so "3:05 PM" becomes "3:05 pm".
        return DateUtil.convertToString(getStartedCalendar(), "h:mm a").lowercase(Locale.getDefault())
    }
}
