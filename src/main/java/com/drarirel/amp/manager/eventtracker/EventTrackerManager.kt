/*
 * Builds analytics events for user actions, such as activity, path, practice, chat, daily
 * check-in, health screening, video and web link clicks, as string-keyed property maps. Every
 * track method ends in trackCategoryEvent, which asks each tracker listed on the EventConstant to
 * build its own properties and then send the event under its value string. The companion holds
 * process-wide mutable state: the origin of the next chat click, the section of the last clicked
 * path, the onboarding start time and a login-success flag. Path clicks store their section, and
 * later practice-step events read it to decide whether to force delivery, so the path click must
 * be tracked first. Mixpanel and Braze are flushed or reset through separate entry points.
 */
package com.drarirel.amp.manager.eventtracker

import com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.HealthScreeningModel
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventCategory
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant.ACTIVITY_CLICKED
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant.CHAT_CLICKED
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant.PATH_CLICKED
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant.PRACTICE_CLICKED
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.ACTIVITY_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.ACTIVITY_NAME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.CATEGORY
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.FROM
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PARTICIPATION
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PATH_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PATH_NAME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PLAYBACK_PERCENTAGE
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PLAYBACK_TIME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PRACTICE_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.PRACTICE_NAME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.RESOURCE_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.RESOURCE_TYPE
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.SECTION
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.STEP
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.STEPS
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.TYPE
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.VIDEO_DURATION
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.VIDEO_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.VIDEO_NAME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.VIDEO_TYPE
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.WEB_LINK_ID
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey.WEB_LINK_NAME
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventSection
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Path
import com.drarirel.amp.schema.Practice
import com.drarirel.amp.schema.Resource
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar
import java.util.HashMap

class EventTrackerManager {

    companion object {

        /**
         * Private and written only through updateOnboardStartedAt; null means no start time has
         * been recorded.
         */
        private var onboardStartedAt: Calendar? = null
        /**
         * Starts false and changes only through updateReadyForLoginSuccessEvent, because the
         * setter is private.
         */
        @JvmStatic
        var isReadyForLoginSuccessEvent: Boolean = false
            private set
        var chatClickedFrom: String? = null
            private set

        /**
         * Set by trackPathClickedDetails and read by trackPracticeStep. It keeps the last path's
         * section until it is overwritten, so a later practice step inherits whatever path was
         * clicked most recently.
         */
        @JvmStatic
        var sectionNameOfViewingPath: String? = null
            private set

        /**
         * Flushes Mixpanel and then notifies Braze of a pause; the two calls do not depend on each
         * other's result.
         */
        @JvmStatic
        fun flushAnalytics() {
            MixpanelManager.getInstance().flush()
            BrazeManager.getInstance().onPause()
        }
        /**
         * Resets the tracker state in Mixpanel and Braze
         */
        @JvmStatic
        fun resetAnalytics() {
            MixpanelManager.getInstance().registerSuperProperties()
            BrazeManager.getInstance().onSessionEnd()

            // The order matters here: super properties are re-registered and the Braze session is
            // ended before the Mixpanel profile sync, and the new Braze session starts only after
            // that sync.
            MixpanelManager.getInstance().syncProfile()

            BrazeManager.getInstance().onSessionStart()
        }

        @JvmStatic
        fun updateChatClickedFrom(chatClickedFrom: String?) {
            // Inside the companion, this refers to the companion object, so the parameter that
            // shadows the property still assigns to the property.
            this.chatClickedFrom = chatClickedFrom
        }

        @JvmStatic
        fun updateOnboardStartedAt(onboardStartedAt: Calendar?) {
            this.onboardStartedAt = onboardStartedAt
        }
        @JvmStatic
        fun updateReadyForLoginSuccessEvent(readyForLoginSuccess: Boolean) {
            isReadyForLoginSuccessEvent = readyForLoginSuccess
        }

        fun updateSectionNameOfViewingPath(sectionNameOfViewingPath: String?) {
            this.sectionNameOfViewingPath = sectionNameOfViewingPath
        }

        @JvmStatic
        fun trackActivityClicked(activity: Activity?, sectionStr: String) {
            // A null activity sends nothing.
            activity ?: return

            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = sectionStr
            eventPropertiesMap[TYPE.value] = activity.type.name
            eventPropertiesMap[PARTICIPATION.value] = activity.sizeTypeOfActivity.sizeOfActivity
            eventPropertiesMap[ACTIVITY_NAME.value] = activity.title
            // Ids are sent as strings, the same as path and practice ids elsewhere in this class.
            eventPropertiesMap[ACTIVITY_ID.value] = activity.id.toString()

            EventTrackerManager.trackCategoryEventWithProperties(
                EventCategory.ACTIVITY,
                ACTIVITY_CLICKED,
                eventPropertiesMap
            )
        }

        @JvmStatic
        fun trackChatClicked() {
            val eventPropertiesMap = HashMap<String, Any>()
            // If no origin was set beforehand, the click is attributed to the navigation category
            // value.
            if (chatClickedFrom == null) {
                eventPropertiesMap[EventPropertyKey.FROM.value] = EventCategory.NAVIGATION.value
            } else {
                eventPropertiesMap[EventPropertyKey.FROM.value] = chatClickedFrom!!
            }
            EventTrackerManager.trackCategoryEventWithProperties(
                EventCategory.CHAT,
                CHAT_CLICKED,
                eventPropertiesMap
            )
            // Clearing after the send makes the origin apply to one click only. For example,
            // updateChatClickedFrom("X") and then two trackChatClicked calls send FROM = "X" first
            // and then the navigation value.
            updateChatClickedFrom(null)
        }

        /**
         * Same as trackCategoryEventWithProperties, except forced = true reaches each tracker's
         * buildEventProperties and trackEvent. Each tracker decides what forcing means.
         */
        @JvmStatic
        fun trackCategoryEventForced(
            category: EventCategory,
            eventName: EventConstant,
            eventParams: Map<String, *>?
        ) {
            trackCategoryEvent(
                category,
                eventName,
                eventParams,
                true
            )
        }

        /**
         * Sends a null map; each tracker then builds its properties from the category alone.
         */
        @JvmStatic
        fun trackCategoryEventWithoutProperties(
            category: EventCategory,
            eventName: EventConstant
        ) {
            trackCategoryEventWithProperties(
                category,
                eventName,
                null
            )
        }

        @JvmStatic
        fun trackCategoryEventWithProperties(
            category: EventCategory,
            eventName: EventConstant,
            eventParams: Map<String, *>?
        ) {
            trackCategoryEvent(
                category,
                eventName,
                eventParams,
                false
            )
        }

        @JvmStatic
        fun trackErrorEvent(
            category: EventCategory,
            eventName: EventConstant,
            eventParams: Map<String, *>?,
            error: Throwable
        ) {
            // The caller's map is copied into a new map, so adding the error key never mutates it.
            val tempEventParams = hashMapOf<String, Any?>()
            eventParams?.forEach { (key, value) ->
                tempEventParams[key] = value
            }
            // Only the exception's class name is sent, not its message; for example, an
            // IOException gives "java.io.IOException". This key overwrites any "Error" key the
            // caller passed in.
            tempEventParams["Error"] = error.javaClass.name
            trackCategoryEventWithProperties(
                category,
                eventName,
                tempEventParams
            )
        }

        @JvmStatic
        @JvmOverloads
        fun trackCategoryEvent(
            category: EventCategory,
            eventName: EventConstant,
            eventParams: Map<String, *>?,
            forced: Boolean = false
        ) {
            // Properties are built separately for each tracker, so each tracker can shape its own
            // payload from the same input map.
            eventName.trackers.forEach {
                val eventProperties = it.buildEventProperties(category, eventParams, forced)
                it.trackEvent(eventName.value, eventProperties, forced)
            }
        }

        @JvmStatic
        fun trackGratitudeClicked(section: EventSection) {
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value

            trackCategoryEventWithProperties(EventCategory.DAILY_CHECK_IN,
                EventConstant.GRATITUDE_CLICKED,
                eventPropertiesMap)
        }

        fun trackHealthScreeningOption(
            eventName: EventConstant,
            itemSection: HealthScreeningModel.Section?,
            eventParams: Map<String, *>?) {
            val properties = hashMapOf<String, Any?>()

            itemSection?.let {
                val section = when (it) {
                    HealthScreeningModel.Section.HOME_HEALTH_KIT -> EventSection.HEALTH_SCREENING_HOME_HEALTH_KIT
                    HealthScreeningModel.Section.ONSITE_SCREENING -> EventSection.HEALTH_SCREENING_ONSITE_SCREENING
                    // OFFSITE_LAB is reported under the patient-service-center section, not a
                    // section with a matching name.
                    HealthScreeningModel.Section.OFFSITE_LAB -> EventSection.HEALTH_SCREENING_PATIENT_SERVICE_CENTER
                    HealthScreeningModel.Section.HEALTHCARE_PROVIDER -> EventSection.HEALTH_SCREENING_HEALTHCARE_PROVIDER
                    else -> null
                }
                section?.let {
                    properties[SECTION.value] = it.value
                }
            }

            eventParams?.forEach { (key, value) ->
                properties[key] = value
            }

            // The category name is used exactly as declared in EventCategory.
            trackCategoryEventWithProperties(EventCategory.HEALTH_SCREENING_OPTONS, eventName, properties)
        }

        @JvmStatic
        fun trackMoodClicked(section: EventSection) {
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value

            trackCategoryEventWithProperties(EventCategory.DAILY_CHECK_IN,
                EventConstant.MOOD_CLICKED,
                eventPropertiesMap)
        }

        @JvmStatic
        fun trackMyProgramClicked(section: EventSection) {
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value
            // Besides sending under the NAVIGATION category, this event also carries the
            // navigation value as an explicit CATEGORY property.
            eventPropertiesMap[CATEGORY.value] = EventCategory.NAVIGATION.value

            trackCategoryEventWithProperties(EventCategory.NAVIGATION,
                EventConstant.MY_PROGRAM_CLICKED,
                eventPropertiesMap)
        }

        @JvmStatic
        fun trackPathClicked(path: Path?, sectionStr: String) {
            // A null path returns before the section is stored, so sectionNameOfViewingPath keeps
            // its previous value.
            path ?: return
            trackPathClickedDetails(path.programName, path.id, sectionStr)
        }

        @JvmStatic
        fun trackPathClickedDetails(pathName: String, pathId: Int, sectionStr: String) {
            // The section is stored before the send, so later trackPracticeStep calls can see it.
            EventTrackerManager.updateSectionNameOfViewingPath(sectionNameOfViewingPath = sectionStr)

            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = sectionStr
            eventPropertiesMap[PATH_NAME.value] = pathName
            eventPropertiesMap[PATH_ID.value] = pathId.toString()

            // Only the CONNECT_CARE_LEARNING section is sent forced; every other section string
            // goes through the normal path.
            if (EventSection.CONNECT_CARE_LEARNING.value == sectionStr) {
                EventTrackerManager.trackCategoryEventForced(
                    EventCategory.PATH,
                    PATH_CLICKED,
                    eventPropertiesMap
                )
            } else {
                EventTrackerManager.trackCategoryEventWithProperties(
                    EventCategory.PATH,
                    PATH_CLICKED,
                    eventPropertiesMap
                )
            }
        }

        @JvmStatic
        fun trackPracticeStep(practice: Practice?, step: Int, event: EventConstant) {
            // A null practice sends nothing.
            practice ?: return

            val eventPropertiesMap = HashMap<String, Any>()
            // If the practice has no primary topic, the event carries no path id or name.
            practice.primaryTopic?.let {
                eventPropertiesMap[PATH_ID.value] = it.id.toString()
                eventPropertiesMap[PATH_NAME.value] = it.programName
            }

            eventPropertiesMap[PRACTICE_ID.value] = practice.id.toString()
            eventPropertiesMap[PRACTICE_NAME.value] = practice.title
            eventPropertiesMap[STEP.value] = step.toString()

            // Forcing depends on the section stored by the last path click, not on a parameter.
            // For example, after a path click in CONNECT_CARE_LEARNING, every later step is forced
            // until another path click changes the stored section.
            if (EventSection.CONNECT_CARE_LEARNING.value == sectionNameOfViewingPath) {
                EventTrackerManager.trackCategoryEventForced(
                    EventCategory.PRACTICE,
                    event,
                    eventPropertiesMap
                )
            } else {
                EventTrackerManager.trackCategoryEventWithProperties(
                    EventCategory.PRACTICE,
                    event,
                    eventPropertiesMap
                )
            }
        }

        @JvmStatic
        fun trackPracticeClicked(practice: Practice?, sectionStr: String?) {
            practice ?: return
            val eventPropertiesMap = HashMap<String, Any>()

            practice.primaryTopic?.let {
                eventPropertiesMap[PATH_ID.value] = it.id.toString()
                eventPropertiesMap[PATH_NAME.value] = it.programName
            }

            eventPropertiesMap[PRACTICE_ID.value] = practice.id.toString()
            eventPropertiesMap[PRACTICE_NAME.value] = practice.title
            // A null step list counts as zero, so the property becomes "0".
            eventPropertiesMap[STEPS.value] = (practice.practiceSteps?.size ?: 0).toString()

            // A null section adds no SECTION key and always sends unforced.
            sectionStr?.let {
                eventPropertiesMap[SECTION.value] = it
                if (EventSection.CONNECT_CARE_LEARNING.value == sectionStr) {
                    EventTrackerManager.trackCategoryEventForced(EventCategory.PRACTICE,
                        PRACTICE_CLICKED,
                        eventPropertiesMap)
                    // This return stops the same click from also being sent unforced below.
                    return
                }
            }

            EventTrackerManager.trackCategoryEventWithProperties(
                EventCategory.PRACTICE,
                PRACTICE_CLICKED,
                eventPropertiesMap
            )
        }

        @JvmStatic
        fun trackVideoLinkClicked(
            event: EventConstant,
            videoResource: Resource,
            categoryStr: String,
            categoryDetailName: String,
            currentPositionInMillis: Long?,
            videoDuration: Long?
        ) {
            val eventPropertiesMap = HashMap<String, Any>()

            // The resource type is a fixed literal, which separates these events from the "Web
            // Link" events sent under their own event.
            eventPropertiesMap[RESOURCE_TYPE.value] = "Video Link"
            eventPropertiesMap[VIDEO_NAME.value] = videoResource.name
            eventPropertiesMap[VIDEO_ID.value] = videoResource.videoId
            eventPropertiesMap[VIDEO_TYPE.value] = videoResource.videoType
            eventPropertiesMap[RESOURCE_ID.value] = videoResource.id
            // The origin joins category and detail with one space; for example, "A" and "B" become
            // "A B".
            eventPropertiesMap[FROM.value] = categoryStr + " " + categoryDetailName
            // Durations arrive in milliseconds and are cut to whole seconds by integer division
            // before formatting. For example, 90500 ms becomes 90 s.
            if (videoDuration != null) {
                eventPropertiesMap[VIDEO_DURATION.value] = DateUtil.formatDuration(videoDuration / 1000)
                if (currentPositionInMillis != null) {
                    eventPropertiesMap[PLAYBACK_TIME.value] = DateUtil.formatDuration(currentPositionInMillis / 1000)
                    // The percentage is position over duration times 100, kept to two decimals in
                    // the default locale. For example, 30000 of 120000 ms gives "25.00".
                    eventPropertiesMap[PLAYBACK_PERCENTAGE.value] = String.format("%.2f", ((currentPositionInMillis.toDouble() / videoDuration.toDouble()) * 100))
                }
            } else {
                // Without a known duration, the resource's own duration field is sent, and no
                // playback keys are added even if a position was given.
                eventPropertiesMap[VIDEO_DURATION.value] = videoResource.duration
            }

            // categoryStr is matched against the PATH and PRACTICE property-key values; any other
            // string, including an unknown one, is tracked as ACTIVITY.
            val eventCategory = if (categoryStr == EventPropertyKey.PATH.value) {
                EventCategory.PATH
            } else if (categoryStr == EventPropertyKey.PRACTICE.value) {
                EventCategory.PRACTICE
            } else {
                EventCategory.ACTIVITY
            }

            EventTrackerManager.trackCategoryEventWithProperties(
                eventCategory,
                event,
                eventPropertiesMap
            )
        }

        @JvmStatic
        fun trackWebLinkClicked(
            webLinkResource: Resource,
            categoryStr: String,
            categoryDetailName: String
        ) {
            val eventPropertiesMap = HashMap<String, Any>()

            // Web links carry no playback data; they have only a name, an id and the same origin
            // format as video links.
            eventPropertiesMap[RESOURCE_TYPE.value] = "Web Link"
            eventPropertiesMap[WEB_LINK_NAME.value] = webLinkResource.name
            eventPropertiesMap[WEB_LINK_ID.value] = webLinkResource.id
            eventPropertiesMap[FROM.value] = categoryStr + " " + categoryDetailName
            // Same category choice as for video links: PATH or PRACTICE if the string matches,
            // otherwise ACTIVITY.
            val eventCategory = if (categoryStr == EventPropertyKey.PATH.value) {
                EventCategory.PATH
            } else if (categoryStr == EventPropertyKey.PRACTICE.value) {
                EventCategory.PRACTICE
            } else {
                EventCategory.ACTIVITY
            }

            EventTrackerManager.trackCategoryEventWithProperties(
                eventCategory,
                EventConstant.WEB_LINK_CLICKED,
                eventPropertiesMap
            )
        }

        fun trackViewAllClicked(section: EventSection) {
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value

            EventTrackerManager.trackCategoryEventWithProperties(
                EventCategory.NAVIGATION,
                EventConstant.VIEW_ALL,
                eventPropertiesMap
            )
        }

        @JvmStatic
        fun trackVisionClicked(section: EventSection) {
            // Same single-SECTION shape as the other daily check-in events, sent under
            // VISION_CLICKED.
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value

            trackCategoryEventWithProperties(EventCategory.DAILY_CHECK_IN,
                EventConstant.VISION_CLICKED,
                eventPropertiesMap)
        }

        @JvmStatic
        fun trackWinClicked(section: EventSection) {
            // Same single-SECTION shape, sent under WIN_CLICKED.
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap[SECTION.value] = section.value

            trackCategoryEventWithProperties(EventCategory.DAILY_CHECK_IN,
                EventConstant.WIN_CLICKED,
                eventPropertiesMap)
        }
    }
}
