/*
 * Holds the data for one list row, where Type says which kind of row it is and so which fields are
 * filled. The coach and the header text and button flags are set only through the constructors,
 * while the appointment, expansion and state fields stay writable afterwards.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingsession

import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach

class HPCoachingSessionModel(val type: Type?) {

    //: Coach card
    var coach: ConnectCareCoach? = null
        /**
         * The setter is private, so only the coach constructor below can fill this field.
         */
        private set

    //: Subheader and button "View All"
    var text: String? = null
        private set
    var isShownUpcomingViewAllButton = false
        private set
    var isShownUpcomingBackButton = false
        private set

    //: Upcoming/past session
    var appointment: ConnectCareAppointment? = null
    /**
     * Writable from outside, so a row's expanded or collapsed state can be changed after it is
     * built.
     */
    var isExpanded = false

    //: Check if upcoming_past view all button was clicked.
    var state: State? = null

    constructor(type: Type?, coach: ConnectCareCoach?) : this(type) {
        this.coach = coach
    }

    constructor(
        type: Type?,
        text: String?,
        isViewAllButton: Boolean,
        isBackButton: Boolean
    ) : this(type) {
        // This constructor is used for header-style rows: it sets the text and both button flags
        // together.
        this.text = text
        isShownUpcomingViewAllButton = isViewAllButton
        isShownUpcomingBackButton = isBackButton
    }

    enum class Type {
        COACH_INFO,
        TOP_BANNER,
        SUB_HEADER,
        SUB_BOTTOM,
        NO_UPCOMMING,
        NO_PAST,
        APPOINTMENT,
    }

    enum class State {
        UPCOMMING_VIEW_LESS,
        UPCOMMING_VIEW_ALL,
        MOST_RECENT,
    }
}
