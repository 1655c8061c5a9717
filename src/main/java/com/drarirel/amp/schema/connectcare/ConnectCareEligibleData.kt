/*
 * Gson-mapped flags and links for a user's program eligibility, with enums that translate the
 * server's string codes into constants. Most properties have private setters, so outside code only
 * reads what deserialization put there. Only enrolled has a public setter.
 */
package com.drarirel.amp.schema.connectcare

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConnectCareEligibleData : Serializable {
    /**
     * Gson matches incoming strings against the SerializedName values, not the constant names; a
     * string matching none of them deserializes to null in the nullable status fields below.
     */
    enum class Status {
        /**
         * The wire value has spaces and ends in ENROLLED while the constant is NOT_YET_ENROLL, so
         * renaming the constant leaves parsing intact but changing this string breaks it.
         */
        @SerializedName("NOT YET ENROLLED")
        NOT_YET_ENROLL,

        @SerializedName("ENROLLED")
        ENROLLED,

        @SerializedName("INELIGIBLE")
        INELIGIBLE,

        @SerializedName("NOT INTERESTED")
        NOT_INTERESTED,

        @SerializedName("WITHDREW")
        WITHDREW
    }

    /**
     * Used as the key type of conditionsList, so Gson converts each JSON object key through these
     * annotations.
     */
    enum class CCFYCondition {
        @SerializedName("CC01")
        CC01,

        @SerializedName("CC02")
        CC02,

        @SerializedName("CC03")
        CC03,

        @SerializedName("CC04")
        CC04,

        @SerializedName("CC05")
        CC05,

        @SerializedName("CC06")
        CC06
    }

    @SerializedName("show_connect_care_popup")
    var showConnectCarePopup: Boolean? = null
        private set

    @SerializedName("program_display_name")
    var programDisplayName: String? = null
        private set

    @SerializedName("hp_workshop_link")
    var hpWorkshopLink: String? = null
        private set

    @SerializedName("ccfy_workshop_link")
    var ccfyWorkshopLink: String? = null
        private set

    /**
     * A non-null Boolean that starts false, so a response without this key reads as disabled
     * rather than null.
     */
    @SerializedName("ccfy_messaging_enabled")
    var ccfyMessagingEnabled = false
        private set

    @SerializedName("hp_messaging_enabled")
    var hpMessagingEnabled = false
        private set

    @SerializedName("assigned_coach_id")
    var assignedCoachId: String? = null
        private set

    @SerializedName("hp_status")
    private var hpStatus: Status? = null

    @SerializedName("ccfy_status")
    private var ccfyStatus: Status? = null

    @SerializedName("enrollment_date")
    private var enrollmentDate: String? = null

    @SerializedName("conditions")
    private var conditionsList: Map<CCFYCondition, Boolean>? = null
    /**
     * No annotation, so Gson binds this to a JSON key named eligible.
     */
    var eligible = false
        private set
    /**
     * JvmName renames the Java getter to isEnrolled; the setter stays public so callers can change
     * this after deserialization.
     */
    @get:JvmName("isEnrolled")
    var enrolled = false
}
