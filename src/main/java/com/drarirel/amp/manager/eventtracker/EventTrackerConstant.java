/*
 * Holds the fixed analytics vocabulary as four enums: event categories, event names, property keys
 * and screen sections, each constant carrying through getValue the exact text the trackers
 * receive. EventTrackerManager takes an EventConstant and an EventCategory, together with a
 * parameter map keyed by EventPropertyKey strings, and hands them to each tracker that the event's
 * getTrackers returns. Renaming a constant only changes the Java code, but editing its string
 * changes what the analytics backends record, so past and future data would no longer line up.
 */
package com.drarirel.amp.manager.eventtracker;

import java.util.Arrays;
import java.util.List;

/**
 * Names used by EventTrackerManager: categories, events, property keys and sections. Each value is
 * the text sent to the trackers.
 */
public final class EventTrackerConstant {

    /**
     * Private so that the class only groups the nested enums and is never instantiated.
     */
    private EventTrackerConstant() {
    }

    /**
     * Category an event is filed under; also sent as a property value.
     */
    public enum EventCategory {
        /**
         * Each string becomes the value of the Category property written by
         * MixpanelManager.buildEventProperties, so two categories with equal text could not be
         * told apart in the data.
         */
        ACTIVITY("Activity"),
        CHAT("Chat"),
        COACHING("Coaching"),
        CONNECT_CARE("Connect Care"),
        DAILY_CHECK_IN("Daily Check In"),
        HEALTH_SCREENING_OPTONS("Health Screening Options"),
        /**
         * Shares the text "Home Page" with EventSection.HOME_PAGE, but the two are separate types
         * sent under different keys, so only the string coincides.
         */
        HOME_PAGE("Home Page"),
        LOG_IN("Log In"),
        MENU("Menu"),
        NAVIGATION("Navigation"),
        ON_BOARDINNG("Onboarding"),
        PATH("Path"),
        POPUP("Popup"),
        PRACTICE("Practice"),
        PROGRAM_STATUS("Program Status"),
        REGISTRAION("Registration"),
        SPLASH_PAGE("Splash Page"),
        TWO_FACTOR("Two Factor"),
        WELLMETRICS("WellMetrics");

        /**
         * Set once by the constructor and never changed, so a constant's sent text is fixed for
         * the life of the app.
         */
        private final String value;

        EventCategory(String value) {
            this.value = value;
        }

        /**
         * Returns the sent text rather than name(), which differs in case and spacing, for example
         * CONNECT_CARE against "Connect Care".
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * Event names. Every event goes to each tracker in getTrackers(), which decides from its own settings whether to send it.
     */
    public enum EventConstant {
        /**
         * Each string is the eventName handed to EventTracker.trackEvent, so every constant shows
         * up as its own named event in the backends.
         */
        ACCOUNT_CLICKED("Account Clicked"),
        ACTIVATE_ACCOUNT_CLICKED("Activate Account Clicked"),
        ACTIVITY_CLICKED("Activity Clicked"),
        CHAT_CHANNEL_CLICKED("Chat Channel Clicked"),
        CHAT_CLICKED("Chat Clicked"),
        COACHING_CANCEL_CLICKED("Coaching Cancel Clicked"),
        COACHING_CONNECT_WITH_A_COACH_CLICKED("Coaching Connect With A Coach Clicked"),
        COACHING_GET_STARTED_CLICKED("Coaching Get Started Clicked"),
        COACHING_GO_TO_COACHING_PAGE_CLICKED("Coaching Go To Coaching Page Clicked"),
        COACHING_RESCHEDULE_CLICKED("Coaching Reschedule Clicked"),
        COACHING_SCHEDULE_NEW_SESSION_CLICKED("Coaching Schedule New Session Clicked"),
        COACHING_SCHEDULE_SESSION_CLICKED("Coaching Schedule Session Clicked"),
        COACHING_SCHEDULE_WITH_COACH_CLICKED("Coaching Schedule With Coach Clicked"),
        COACHING_SELECT_A_COACH_LOADED("Coaching Select a Coach Loaded"),
        COACHING_VIEW_COACH_CLICKED("Coaching View Coach Clicked"),
        COACHING_VIEW_SESSION_CLICKED("Coaching View Session Clicked"),
        DEEP_LINK_CLICKED("Deep Link Clicked"),
        EMAIL_VERIFIED("Email Verified"),
        GRATITUDE_CLICKED("Gratitude Clicked"),
        HEALTH_SCREENING_HTK_ORDER_PLACED("Health Screening HTK Order Placed"),
        HEALTH_SCREENING_OPTION_BUTTON_CLICKED("Health Screening Option Button Clicked"),
        INBOX_CLICKED("Inbox Clicked"),
        INCORRECT_MFA_CODE("Incorrect MFA Code"),
        LEGAL_AND_POLICIES_CLICKED("Legal And Policies Clicked"),
        LETS_GET_STARTED("Let's Get Started"),
        LISTEN_BUTTON_CLICKED("Listen Button Clicked"),
        LOG_IN_FAILURE("Log In Failure"),
        LOG_IN_SUCCESS("Log In Success"),
        LOG_IN_WITH_DRARIREL_CLICKED("Log In With Drarirel Clicked"),
        LOG_OUT_CLICKED("Log Out Clicked"),
        LOG_OUT_SUCCESS("Log Out Success"),
        MAYBE_LATER_CLICKED("Maybe Later Clicked"),
        MFA_CODE_ACCEPTED("MFA Code Accepted"),
        MOOD_CLICKED("Mood Clicked"),
        MPD_PROGRAM_STATUS_CLICKED("MPD Program Status Clicked"),
        MPD_REDEEM_NOW_CLICKED("MPD Redeem Now Clicked"),
        MPD_VIEW_POINTS_HISTORY_CLICKED("MPD View Points History Clicked"),
        MY_PROGRAM_CLICKED("My Program Clicked"),
        NO_TYPE_2_DIABETES_CLICKED("No Type 2 Diabetes Clicked"),
        PATH_CLICKED("Path Clicked"),
        PATH_ENROLL_BUTTON_CLICKED("Path Enroll Button Clicked"),
        PRACTICE_CLICKED("Practice Clicked"),
        READ_BUTTON_CLICKED("Read Button Clicked"),
        REQUEST_NEW_CODE_CLICKED("Request New Code Clicked"),
        SETTINGS_CLICKED("Settings Clicked"),
        TWO_FACTOR_ENABLE_CLICKED("Two Factor Enable Clicked"),
        TWO_FACTOR_NOT_NOW_CLICKED("Two Factor Not Now Clicked"),
        VIDEO_ABANDONED("Video Abandoned"),
        VIDEO_CLICKED("Video Clicked"),
        VIDEO_COMPLETED("Video Completed"),
        VIDEO_PAUSED("Video Paused"),
        VIEW_ALL("View All"),
        VISION_CLICKED("Vision Clicked"),
        WATCH_BUTTON_CLICKED("Watch Button Clicked"),
        WEB_LINK_CLICKED("Web Link Clicked"),
        WELLMETRICS_CARD_CLICKED("WellMetrics Card Clicked"),
        WELLMETRICS_INFO_ICON_CLICKED("WellMetrics Info Icon Clicked"),
        WELLMETRICS_TILE_CLICKED("WellMetrics Tile Clicked"),
        WIN_CLICKED("Win Clicked");

        /**
         * Holds the event name exactly as sent, apostrophes and capitals included, as in "Let's
         * Get Started".
         */
        private final String value;

        EventConstant(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Builds a new fixed-size list on each call, with Mixpanel first and Braze second, so a
         * caller walking it reaches Mixpanel first. Every constant returns the same two
         * singletons, so no event is limited to one tracker at this point. Calling it also creates
         * the MixpanelManager singleton if none exists yet, which still sends nothing until init
         * and updateSetting have run. The list rejects add and remove.
         */
        public List<EventTracker> getTrackers() {
            return Arrays.asList(MixpanelManager.getInstance(), BrazeManager.getInstance());
        }
    }

    /**
     * Keys of the event properties.
     */
    public enum EventPropertyKey {
        /**
         * These strings are the keys of the property map. MixpanelManager writes "Category" itself
         * after copying the caller's map, so a CATEGORY entry from a caller is replaced there by
         * the event's category.
         */
        ACHIEVEMENT_TYPE("Achievement Type"),
        ACTIVITY_ID("Activity ID"),
        ACTIVITY_NAME("Activity Name"),
        CATEGORY("Category"),
        CHANNEL_NAME("Channel Name"),
        COMPONENTS("Components"),
        FROM("From"),
        PARTICIPATION("Participation"),
        PATH("Path"),
        PATH_ID("Path ID"),
        PATH_NAME("Path Name"),
        PLAYBACK_PERCENTAGE("Playback Percentage"),
        PLAYBACK_TIME("Playback Time"),
        PRACTICE("Practice"),
        PRACTICE_ID("Practice ID"),
        PRACTICE_NAME("Practice Name"),
        RESOURCE_ID("Resource ID"),
        RESOURCE_TYPE("Resource Type"),
        REWARD_TYPE("Reward Type"),
        REWARD_VALUE("Reward Value"),
        SECTION("Section"),
        STATE("State"),
        STEP("Step"),
        STEPS("Steps"),
        TYPE("Type"),
        VIDEO_DURATION("Video Duration"),
        VIDEO_ID("Video ID"),
        VIDEO_NAME("Video Name"),
        VIDEO_TYPE("Video Type"),
        WEB_LINK_ID("Web Link ID"),
        WEB_LINK_NAME("Web Link Name"),
        WM_NAME("WM Name"),
        WM_RESULT_LEVEL("WM Result Level"),
        ZIP_CODE("Zip Code");

        /**
         * The key text, set once per constant; the map built from these keys uses this string, not
         * the constant's name.
         */
        private final String value;

        EventPropertyKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Screen sections an event comes from; sent as the SECTION property.
     */
    public enum EventSection {
        /**
         * Each string is the value placed under the SECTION key. HOME_PAGE and PROGRAM_STATUS
         * carry the same text as the EventCategory constants of the same names.
         */
        COACHING_PAGE("Coaching Page"),
        COACHING_SCHEDULER("Coaching Scheduler"),
        CONNECT_CARE_LEARNING("Connect Care Learning"),
        DISCOVER("Discover"),
        DYNAMIC_LINK("Dynamic Link"),
        FEATURED("Featured"),
        FULL_OUTCOMES_COLLECTION_SCREEN("Full Outcomes Collection Screen"),
        HEALTH_SCREENING_HEALTHCARE_PROVIDER("Health Screening Healthcare Provider"),
        HEALTH_SCREENING_HOME_HEALTH_KIT("Health Screening Home Health Kit"),
        HEALTH_SCREENING_ONSITE_SCREENING("Health Screening Onsite Screening"),
        HEALTH_SCREENING_PATIENT_SERVICE_CENTER("Health Screening Patient Service Center"),
        HOME_NAV("Home Nav"),
        HOME_PAGE("Home Page"),
        HOME_PROGRAM_PROGRESS("Home Program Progress"),
        INBOX("Inbox"),
        MY_ACTIVITIES("My Activities"),
        MY_PATHS("My Paths"),
        NOTIFICATION("Notification"),
        PROFILE_HUMAN_PERFORMANCE("Profile Human Performance"),
        PROFILE_WELLMETRICS("Profile WellMetrics"),
        PROGRAM_STATUS("Program Status"),
        TRY_SOMETHING_NEW("Try Something New");

        private final String value;

        EventSection(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
