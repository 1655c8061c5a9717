/*
 * Gson-mapped record for one meeting, exposing only guestLink to readers; the other fields are
 * private and set solely by deserialization.
 */
package com.drarirel.amp.schema.connectcare

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConnectCareMeeting : Serializable {
    @SerializedName("host_link")
    private var hostLink: String? = null

    @SerializedName("guest_link")
    var guestLink: String? = null
        private set

    /**
     * Int fields start at 0, so an absent key reads as 0 rather than null.
     */
    @SerializedName("appointment_id")
    private var appointmentId = 0

    @SerializedName("meeting_owner_type")
    private var meetingOwnerType: String? = null

    @SerializedName("meeting_owner_id")
    private var meetingOwnerId: String? = null

    @SerializedName("meeting_host_id")
    private var meetingHostId = 0
}
