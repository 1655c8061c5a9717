/*
 * Builds one activity event to be serialized under snake_case keys. The timestamp and user id are
 * captured when the object is constructed, while the type and details are set afterward, usually
 * through create with one of the ActivityType constants. Because the initializers read the clock
 * and the stored user, an instance reflects the moment and user current at construction, not when
 * it is sent.
 */
package com.drarirel.amp.schema.connectcare

import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.utils.DateUtil
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class Tracking {
    class ActivityType {
        companion object {
            /**
             * String codes meant for activityType; two of them differ from their constant names,
             * so the string value, not the name, is what gets serialized.
             */
            const val APPLICATION_ACCESS = "APPLICATION_ACCESS"
            const val CONTENT_ACCESS = "CONTENT_ACCESS"
            const val POPUP_SHOWN = "CONNECT_CARE_POPUP_SHOWN"
            const val POPUP_CLICKED = "CONNECT_CARE_POPUP_CLICKED"
        }
    }

    /**
     * Evaluated once per construction, formatting the current time through DateUtil.formatIsoUtc.
     */
    @SerializedName("activity_date")
    private val activityDate: String? = DateUtil.formatIsoUtc(Calendar.getInstance())

    /**
     * Taken from the stored user at construction, so the event carries whichever user was current
     * when it was created.
     */
    @SerializedName("uuid")
    private val uuid: String = AMPShareprefer.getUser().drarirelId

    @SerializedName("activity_type")
    private var activityType: String? = null

    @SerializedName("activity_details")
    private var activityDetails: String? = null

    fun setActivityDetails(activityDetails: String?) {
        this.activityDetails = activityDetails
    }

    fun setActivityType(activityType: String?) {
        this.activityType = activityType
    }

    companion object {
        /**
         * Runs the constructor first, which fixes the date and uuid, then fills in the two
         * caller-supplied fields.
         */
        @JvmStatic
        fun create(activityDetails: String, activityType: String): Tracking {
            val tracking = Tracking()
            tracking.setActivityDetails(activityDetails)
            tracking.setActivityType(activityType)
            return tracking
        }
    }
}
