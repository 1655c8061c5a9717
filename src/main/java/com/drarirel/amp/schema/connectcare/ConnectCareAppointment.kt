/*
 * Models one coaching appointment that Gson reads and writes as JSON, with attendees, a meeting
 * and session details. The duration setter and durationMinutes convert between minutes and a
 * numeric appointment type code. Gson writes fields directly, so that mapping runs only when
 * duration is assigned in Kotlin. Session-type getters all test the raw coachingSessionTypeName
 * string without regard to case, each with its own fallback. Time getters parse the date and time
 * strings into Calendars, and toMaskedJson serialises the whole object, then overwrites sensitive
 * attendee fields.
 */
package com.drarirel.amp.schema.connectcare

import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.util.Calendar

class ConnectCareAppointment : Serializable, Cloneable {
    val id = -1

    @SerializedName("acuity_appointment_id")
    private var acuityAppointmentId: Int? = null

    @SerializedName("appointment_type")
    private var appointmentTypeCode: Int = -1
    private var meeting: ConnectCareMeeting? = null

    @SerializedName("coaching_session_type")
    private var coachingSessionTypeName: String? = null
    private var status: String? = null
    var date: String? = null
    var startTime: String? = null
    private var endTime: String? = null

    // Setting the duration also selects the matching appointment type code
    var duration = 0
        set(value) {
            field = value
            // Any value other than 15 or 30, including 0, falls to the third code; e.g. duration =
            // 20 sets 26014965, which durationMinutes reads back as 45.
            appointmentTypeCode = when (value) {
                15 -> 26014931
                30 -> 26014953
                else -> 26014965
            }
        }

    @SerializedName("coaching_program")
    private var coachingProgram: String? = null

    @SerializedName("attendees")
    private var attendeesList: MutableList<Attendee>? = null

    @SerializedName("is_primary_coach_session")
    private var isPrimaryCoachSession: Boolean? = null

    @SerializedName("is_active")
    private var isActive: Boolean? = null

    @SerializedName("has_coach_referred_note")
    private var hasCoachReferredNote: Boolean? = null
    /**
     * Replaces a null list with an empty one and stores it, so attendees added through this getter
     * are kept on the object and serialised.
     */
    val attendees: MutableList<Attendee>
        get() {
            if (attendeesList == null) {
                attendeesList = ArrayList()
            }
            return attendeesList!!
        }
    val appointmentType: Int
        get() = appointmentTypeCode

    /**
     * Object.clone makes a shallow copy, so the copy shares the attendee list, the Attendee
     * objects and the meeting with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Only a PHONE_CALL match, ignoring case, gives PHONE_CALL; null, empty or unknown names give
     * ZOOM_CALL.
     */
    val coachingSessionType: CoachingSessionType
        get() {
            if (coachingSessionTypeName.equals(
                    CoachingSessionType.PHONE_CALL.value,
                    ignoreCase = true
                )
            ) {
                return CoachingSessionType.PHONE_CALL
            }
            return CoachingSessionType.ZOOM_CALL
        }
    /**
     * Falls back the opposite way from coachingSessionType: only a ZOOM_CALL match gives "Zoom",
     * so an unknown name reads "Phone" here but ZOOM_CALL there.
     */
    val sessionTypeName: String
        get() {
            if (coachingSessionTypeName.equals(
                    CoachingSessionType.ZOOM_CALL.value,
                    ignoreCase = true
                )
            ) {
                return "Zoom"
            }
            return "Phone"
        }

    fun setCoachingSessionType(coachingSessionType: CoachingSessionType) {
        this.coachingSessionTypeName = coachingSessionType.value
    }

    val sessionLabel: String
        get() {
            if (coachingSessionTypeName.equals(
                    CoachingSessionType.ZOOM_CALL.value,
                    ignoreCase = true
                )
            ) {
                return ResourceUtils.getString(R.string.connect_care_zoom)
            }
            return ResourceUtils.getString(R.string.connect_care_phone_call)
        }
    /**
     * For phone calls the format gets the member's preferred number; with no member attendee the
     * argument is null, which a %s placeholder prints as "null".
     */
    val contactInstruction: String
        get() {
            if (coachingSessionTypeName.equals(
                    CoachingSessionType.ZOOM_CALL.value,
                    ignoreCase = true
                )
            ) {
                return ResourceUtils.getString(R.string.connect_care_contact_instruction_zoom_call)
            }
            val format: String = ResourceUtils.getString(R.string.connect_care_contact_instruction_phone_call)
            return String.format(format, memberAttendee?.preferredPhoneNumber)
        }
    /**
     * Returns the first MEMBER attendee in list order; it reads attendeesList directly, so unlike
     * attendees it never creates the list.
     */
    val memberAttendee: Attendee?
        get() {
            if (attendeesList != null) {
                for (attendee in attendeesList!!) {
                    if (attendee.type == Attendee.Type.MEMBER) {
                        return attendee
                    }
                }
            }
            return null
        }
    /**
     * First COACH attendee, or null; any later coaches are ignored.
     */
    val coachAttendee: Attendee?
        get() {
            if (attendeesList != null) {
                for (attendee in attendeesList!!) {
                    if (attendee.type == Attendee.Type.COACH) {
                        return attendee
                    }
                }
            }
            return null
        }
    /**
     * Null or empty date gives null; only a non-empty string is parsed, using the yyyy-MM-dd
     * pattern.
     */
    val dateCalendar: Calendar?
        get() {
            return if (StringUtils.isNotEmpty(date)) {
                DateUtil.tryParseCalendar(date, "yyyy-MM-dd")
            } else null
        }
    /**
     * Parses startTime as UTC with a literal Z; only ParseException is caught, logged and turned
     * into null.
     */
    val startTimeCalendar: Calendar?
        get() {
            try {
                return DateUtil.parseUtcCalendar(startTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            } catch (e: ParseException) {
                AppLogger.logThrowable(e)
            }
            return null
        }

    /**
     * Compares only the first 19 characters, up to the seconds, so fractional seconds or zone
     * suffixes are ignored. If either side is null or empty, the time counts as changed. Both
     * non-empty values must have at least 19 characters, or substring throws.
     */
    fun isStartTimeChanged(newStartTime: String?): Boolean {
        return if (!newStartTime.isNullOrEmpty() && !startTime.isNullOrEmpty()) {
            newStartTime!!.substring(0, 19) != startTime!!.substring(0, 19)
        } else true
    }

    val endTimeCalendar: Calendar?
        get() {
            try {
                return DateUtil.parseUtcCalendar(endTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            } catch (e: ParseException) {
                AppLogger.logThrowable(e)
            }
            return null
        }
    /**
     * True only when startTime parses and is strictly later than the current time; a start time
     * that can't be parsed counts as not upcoming.
     */
    val isUpcoming: Boolean
        get() {
            val now = Calendar.getInstance()
            val startCalendar = startTimeCalendar
            return startCalendar != null && startCalendar.compareTo(now) > 0
        }
    /**
     * Checks only the type code, the duration, the session type, the date and the start time;
     * endTime, attendees and meeting are not checked.
     */
    val isValid: Boolean
        get() = appointmentTypeCode > 0 && duration > 0 && StringUtils.isNotEmpty(coachingSessionTypeName) && StringUtils.isNotEmpty(
            date
        ) && StringUtils.isNotEmpty(startTime)
    /**
     * Reverses the duration setter's mapping; any other code, including the unset -1, reads as 45.
     */
    val durationMinutes: Int
        get() = when (appointmentTypeCode) {
            26014931 -> 15
            26014953 -> 30
            else -> 45
        }

    fun setCoachingProgram(type: CoachingProgramType) {
        coachingProgram = type.value
    }

    // map json to masked Json
    fun toMaskedJson(): String {
        // A default Gson omits null fields, so the attendees key is absent when the list is null.
        val gson = GsonBuilder().create()
        val json: String = gson.toJson(this)
        try {
            val jsonObject = JSONObject(json)
            var jsonArray: JSONArray? = null
            // Only an array under attendees is masked; any other shape is left unchanged.
            if (jsonObject.has("attendees")) {
                val att: Any = jsonObject["attendees"]
                if (att is JSONArray) {
                    jsonArray = att
                }
            }
            val maskValue = "***"
            if (jsonArray != null) {
                val numberOfAttendees: Int = jsonArray.length()
                for (i in 0 until numberOfAttendees) {
                    val attendeeJson: JSONObject = jsonArray.getJSONObject(i)
                    // Each mask key already on an attendee is overwritten with "***"; keys that
                    // are absent are not added.
                    for (sensitiveDataKey in ConnectCareUtils.getMaskFields()) {
                        if (attendeeJson.has(sensitiveDataKey)) {
                            attendeeJson.put(sensitiveDataKey, maskValue)
                        }
                    }
                }
            }
            return jsonObject.toString()
        } catch (e: JSONException) {
            // JSONException is wrapped in an unchecked RuntimeException, so callers need no try
            // block.
            throw RuntimeException(e)
        }
    }

    class Attendee @JvmOverloads constructor(
        val id: String,
        type: Type,
        val name: String,
        @SerializedName("preferred_phone_number")
        var preferredPhoneNumber: String? = null,
        @SerializedName("preferred_email")
        val preferredEmail: String? = null,
        @SerializedName("is_first_session")
        private val isFirstSession: Boolean? = null,
        @SerializedName("coach_image_link")
        var coachImageLink: String? = null
    ) : Serializable {
        /**
         * Gson reads and writes this lowercase string, e.g. "coach", under "type".
         */
        @SerializedName("type")
        private val typeValue: String = type.value

        /**
         * Recomputed on each read from typeValue.
         */
        val type: Type
            get() = Type.Companion.fromValue(typeValue)

        /**
         * Non-null only for coaches; each call wraps this attendee in a new ConnectCareCoach.
         */
        fun asCoach(): ConnectCareCoach? {
            return if (type == Type.COACH) {
                ConnectCareCoach(this)
            } else null
        }

        companion object {
            @JvmStatic
            fun createCoach(id: String, name: String): Attendee {
                return Attendee(id, Type.COACH, name)
            }
        }

        enum class Type(val value: String) {
            COACH("coach"), MEMBER("member");

            companion object {
                /**
                 * Case-insensitive and lenient: "Coach" gives COACH, and any unknown value, such
                 * as "guest", falls back to MEMBER instead of failing.
                 */
                fun fromValue(value: String): Type {
                    return if (value.equals("coach", ignoreCase = true)) {
                        COACH
                    } else {
                        MEMBER
                    }
                }
            }
        }
    }

    enum class CoachingSessionType(var value: String) {
        PHONE_CALL("PHONE_CALL"), ZOOM_CALL("ZOOM_CALL");
    }

    enum class CoachingProgramType(var value: String) {
        CCFY("CCFY"), HP("HP");
    }
}
