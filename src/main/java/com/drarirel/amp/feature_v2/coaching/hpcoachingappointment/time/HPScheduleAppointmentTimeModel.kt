/*
 * Describes one row of the scheduling list: a Type plus at most one payload, chosen by the
 * constructor used, which is text, an appointment time or a map of available dates. Every setter
 * is private, so a row is fixed once built, and payloads that are not given stay null.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time

import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime

class HPScheduleAppointmentTimeModel {

    enum class Type {
        HEADER,
        CALENDAR,
        TIME_ZONE,
        START_TIME,
        TIME_EMPTY
    }

    var type: Type? = null
        private set

    var time: ConnectCareAppointmentTime? = null
        private set

    /**
     * Defaults to an empty HashMap, so rows built without a map still read as non-null.
     */
    var availableDatesMap: Map<String, List<ConnectCareAppointmentDate>> = HashMap()
        private set

    var text: String? = null
        private set

    private var isSelected: Boolean = false

    constructor(type: Type?) {
        this.type = type
    }

    constructor(type: Type?, text: String?) {
        this.type = type
        this.text = text
    }

    constructor(type: Type?, time: ConnectCareAppointmentTime?) {
        this.type = type
        this.time = time
    }

    constructor(type: Type?, availableDatesMap: Map<String, List<ConnectCareAppointmentDate>>) {
        this.type = type
        this.availableDatesMap = availableDatesMap
    }
}
