/*
 * Maps an incoming deep-link Uri to one of the enum's actions, falling back to UNKNOWN whenever
 * nothing matches. fromUri reads the first path segment and, only when the path is empty, the
 * content query parameters. fromBranchIOUri reads path segments only. In both, the first segment
 * is compared after lowercasing, so "/HOME" and "/home" give the same action.
 */
package com.drarirel.amp.apptype

import android.net.Uri
import com.drarirel.amp.utils.CollectionUtils
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

enum class DeepLinkAction {
    REGISTER_BASICS,
    REGISTER_CASTLIGHT,
    OPEN_ACTIVITY,
    OPEN_PATH,
    OPEN_PRACTICE,
    OPEN_CONNECT_CARE_ONBOARDING,
    OPEN_TEAM_ACTIVITY_INVITATION,
    OPEN_AGILE_HEALTH_SPLASH_PAGE,
    OPEN_RIGHTWAY_SSO_LOGIN,
    OPEN_COACH_CHAT,
    OPEN_HOME,
    OPEN_MY_PROGRESS,
    OPEN_PROGRAM_OVERVIEW,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromUri(uri: Uri): DeepLinkAction {
           return fromQueryParams(uri)
        }

        @JvmStatic
        fun fromBranchIOUri(uri: Uri): DeepLinkAction {
           return fromPathSegments(uri)
        }

        fun fromPathSegments(uri: Uri): DeepLinkAction {
            val segments = uri.pathSegments
            if (CollectionUtils.isNotEmpty(segments)) {
                // Some actions need enough segments to carry their ids: "/path/42" gives OPEN_PATH
                // but "/path" gives UNKNOWN, and "practice" needs three segments, so "/practice/1"
                // is UNKNOWN while "/practice/1/2" is OPEN_PRACTICE.
                return when (segments[0].lowercase()) {
                    "home" -> OPEN_HOME
                    "my-progress" -> OPEN_MY_PROGRESS
                    "program-overview" -> OPEN_PROGRAM_OVERVIEW
                    "path" -> if (segments.size >= 2) OPEN_PATH else UNKNOWN
                    "practice" -> if (segments.size >= 3) OPEN_PRACTICE else UNKNOWN
                    "activities" -> if (segments.size >= 2) OPEN_ACTIVITY else UNKNOWN
                    "connect-care-onboarding" -> OPEN_CONNECT_CARE_ONBOARDING
                    "team-activity-invitation" -> OPEN_TEAM_ACTIVITY_INVITATION
                    "splash-page" -> OPEN_AGILE_HEALTH_SPLASH_PAGE
                    "chat" -> OPEN_COACH_CHAT
                    else -> UNKNOWN
                }
            }
            return UNKNOWN
        }

        fun fromQueryParams(uri: Uri): DeepLinkAction {
            val  segments = uri.pathSegments
            // Any non-empty path ends the lookup here, so "/home?content-type=path&content-id=1"
            // gives OPEN_HOME and the content parameters are never read.
            if (CollectionUtils.isNotEmpty(segments)) {
                return when (segments[0].lowercase()) {
                    "register" -> {
                        // Unlike the path segment, client-type is matched exactly without
                        // lowercasing, and a missing parameter gives UNKNOWN.
                        when (uri.getQueryParameter("client-type")) {
                            "basics" -> REGISTER_BASICS
                            "castlight" -> REGISTER_CASTLIGHT
                            else -> UNKNOWN
                        }
                    }
                    "team-activity-invitation" -> OPEN_TEAM_ACTIVITY_INVITATION
                    "home" -> OPEN_HOME
                    "splash-page" -> OPEN_AGILE_HEALTH_SPLASH_PAGE
                    "sso" -> OPEN_RIGHTWAY_SSO_LOGIN
                    "coach-chat" -> OPEN_COACH_CHAT
                    "open-connect-care-onboarding" -> OPEN_CONNECT_CARE_ONBOARDING
                    else -> UNKNOWN
                }
            }

            // Reached only for a Uri with no path segments, for example
            // "?content-type=practice&content-id=7", which gives OPEN_PRACTICE.
            val contentType = uri.getQueryParameter("content-type")
            val contentId = uri.getQueryParameter("content-id")
            // StringUtils.isNotEmpty is false for null and for "", so both parameters must be
            // present and non-blank in length, though content-id's value is not otherwise checked.
            if (StringUtils.isNotEmpty(contentType) && StringUtils.isNotEmpty(contentId)) {
                return when (contentType) {
                    "path" -> OPEN_PATH
                    "practice" -> OPEN_PRACTICE
                    "activity" -> OPEN_ACTIVITY
                    else -> UNKNOWN
                }
            }
            return UNKNOWN
        }
    }
}
