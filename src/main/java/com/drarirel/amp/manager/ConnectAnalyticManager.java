/*
 * Maps app interactions to fixed analytics event names and parameter keys. It also offers static
 * trackEvent overloads that fill an Android Bundle and pass it, with the event's string, to
 * AnalyticManager.getInstance(context).trackViewScreen. Callers pick an MVPEventKey, and the
 * overloads differ only in which inputs they copy into the bundle and which they leave out.
 * trackAppVersion builds its own bundle and sends it through the bundle overload. The class keeps
 * no state of its own, so its calls need no particular order.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.os.Bundle;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ConnectAnalyticManager {


    /**
     * Each constant carries the literal event name sent through trackViewScreen, and the
     * constant's own name is never sent. Renaming a constant changes nothing in the reports, but
     * editing its string changes the event name that is recorded.
     */
    public enum MVPEventKey {
        //Onboarding
        ONBOARDING_START("onboarding_start"),
        ONBOARDING_ENABLE_MFA("onboarding_enable_mfa"),
        ONBOARDING_SKIP_MFA("onboarding_skip_mfa"),
        ONBOARDING_ENABLE_NOTIFICATIONS("onboarding_enable_notifications"),
        ONBOARDING_SKIP_NOTIFICATIONS("onboarding_skip_notifications"),
        ONBOARDING_SKIP_VIDEO("onboarding_skip_video"),
        //Login
        LOGIN_FORGOT_PASSWORD("login_forgot_pw"),
        LOGIN_SUCCEESS("login_success"),
        LOGIN_ERROR("login_error"),
        LOGIN_CREATE_ACCOUNT("login_create_account"),
        START_SCREEN_LOGIN("start_screen_login"),
        START_SCREEN_REGISTER("start_screen_register"),
        //Path
        PATH_ENROLL("path_enroll"),
        PATH_UNENROLL("path_unenroll"),
        PATH_COMPLETE("path_complete"),
        PRACTICE_OPEN("practice_open"),
        PRACTICE_COMPLETE("practice_complete"),
        ACTIVITY_JOIN("activity_join"),
        ACTIVITY_COMPLETE("activity_complete"),
        ACTIVITY_TRACK("activity_track"),
        ACTIVITY_LEAVE("activity_leave"),
        HP_SURVEY_OPEN("hp_survey_open"),
        HP_SURVEY_COMPLETE("hp_survey_complete"),
        LONGFORM_SURVEY_OPEN("longform_survey_open"),
        LONGFORM_SURVEY_COMPLETE("longform_survey_complete"),
        HPA_OPEN("hpa_open"),
        HPA_COMPLETE("hpa_complete"),
        //Home
        HOME_REQUIRED_TILE_CLICK("required_tile_click"),
        HOME_FEATURED_TILE_CLICK("featured_tile_click"),
        HOME_KEEP_IT_UP_TILE_CLICK("keep_it_up_click_tile"),
        HOME_TRY_SOMETHING_NEW_TILE_CLICK("try_something_new_click_tile"),
        HOME_MOOD_TILE_CLICK("mood_click_tile"),
        HOME_MOOD_SAVE("mood_save"),
        HOME_MOOD_OPEN_DETIALS("mood_open_details"),
        HOME_GRATITUDE_TILE_CLICK("gratitude_click_tile"),
        HOME_GRATITUDE_SAVE("gratitude_save"),
        HOME_WINS_TILE_CLICK("wins_click_tile"),
        HOME_WINS_SAVE("wins_save"),
        HOME_VISION_TILE_CLICK("vision_click_tile"),
        HOME_VISION_SAVE("vision_save"),
        HOME_COACH_SCHEDULER_TILE_CLICK("coach_scheduler_click_tile"),
        HOME_COACH_SCHEDULER_BUTTON_CLICK("coach_scheduler_click_button"),
        //Discover
        DISCOVER_ACTIVITIES_TILE_CLICK("discover_activities_click_tile"),
        DISCOVER_PATH_TITLE_CLICK("discover_paths_click_tile"),
        DISCOVER_PRACTICES_TILE_CLICK("discover_practices_click_tile"),
        HP_ACTIVITIES_TILE_CLICK("hp_activities_click_tile"),
        HP_PATHS_TILE_CLICK("hp_paths_click_tile"),
        INBOX_MESSAGE_CLICK("inbox_click_message"),
        INBOX_MESSAGE_DELETE("inbox_delete_message"),
        /**
         * The team variants reuse the plain activity strings, so a team join, track or leave is
         * sent under the same event name as a non-team one. Only a team_id parameter, when one is
         * added, tells them apart. ACTIVITY_JOIN, ACTIVITY_TRACK and ACTIVITY_LEAVE are declared
         * above, so their values are already set when these constants are built.
         */
        TEAM_ACTIVITY_JOIN(ACTIVITY_JOIN.getValue()),
        TEAM_ACTIVITY_TRACK(ACTIVITY_TRACK.getValue()),
        TEAM_ACTIVITY_LEAVE(ACTIVITY_LEAVE.getValue()),
        TEAM_ACTIVITY_COPY_INVITE_LINK("click_copy_invite_link"),
        //Nav bar click
        NAV_DISCOVER_CLICK("nav_discover_click"),
        NAV_ME_CLICK("nav_me_click"),
        NAV_HOME_CLICK("nav_home_click"),
        //Device
        DEVICE_SYNC("sync_device"),
        //Me
        MY_DATA_TILE_CLICK("my_data_click_tile"),
        WELLMETRICS_SELECT_DATE("wellmetrics_select_date"),
        USER_APP_VERSION("user_app_version"),
        //My Account
        MYACCOUNT_DEACTIVATE_ACCOUNT("myAccount_deactivateAccount"),
        //Deactivate account
        DEACTIVATE_ACCOUNT_DEACTIVATE("deactivateAccount_deactivate"),
        DEACTIVATE_ACCOUNT_CANCEL("deleteAccount_cancel"),
        DEACTIVATE_CONFIRMATION_CLOSE("deactivateConfirmation_close")

        ;

        private String value;

        MVPEventKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Bundle keys used by the overloads below, which store every value as a string, including ids
     * and yes/no flags.
     */
    public enum AnalyticParam {

        EVENT_TIME("event_time"),

        ERROR_TYPE("error_type"),
        CONTENT_TITLE("content_title"),
        CONTENT_ID("content_id"),
        MOOD_TYPE("mood_type"),
        ACTIVITY_TYPE("activity_type"),
        DEVICE_TYPE("device_type"),
        IS_TARGETED("is_targeted"),
        IS_CUSTOM("is_custom"),
        DATA_TYPE("data_type"),
        TEAM_ID("team_id"),
        APP_VERSION("app_version"),

        ;

        private String value;

        AnalyticParam(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Sends the event with a new empty bundle rather than null, so the receiver always gets a
     * bundle object.
     */
    public static void trackEvent(Context context, MVPEventKey eventKey) {
        Bundle bundle = new Bundle();
        AnalyticManager.getInstance(context).trackViewScreen(eventKey.getValue(), bundle);
    }

    /**
     * Passes the caller's bundle through unchanged, and nothing here checks which keys it holds.
     */
    public static void trackEvent(Context context, MVPEventKey eventKey, Bundle bundle) {
        AnalyticManager.getInstance(context).trackViewScreen(eventKey.getValue(), bundle);
    }

    /**
     * Each parameter is added only when it carries something: an id of zero or below, or a title
     * that StringUtil.isNotEmpty rejects, is left out rather than sent as a placeholder. For
     * example, contentId 0 with title "Sleep" gives a bundle holding only content_title "Sleep",
     * while contentId 42 with no title gives only content_id "42".
     */
    public static void trackEvent(Context context, MVPEventKey eventKey, int contentId, String contentTitle) {
        Bundle bundle = new Bundle();
        if (contentId > 0) {
            bundle.putString(AnalyticParam.CONTENT_ID.getValue(), String.valueOf(contentId));
        }
        if (StringUtil.isNotEmpty(contentTitle)) {
            bundle.putString(AnalyticParam.CONTENT_TITLE.getValue(), contentTitle);
        }
        AnalyticManager.getInstance(context).trackViewScreen(eventKey.getValue(), bundle);
    }

    /**
     * Both ids follow the same skip rule. For example, contentId 42 and teamId 0 sends only
     * content_id "42", and both at zero sends the event with an empty bundle.
     */
    public static void trackEvent(Context context, MVPEventKey eventKey, int contentId, int teamId) {
        Bundle bundle = new Bundle();
        if (contentId > 0) {
            bundle.putString(AnalyticParam.CONTENT_ID.getValue(), String.valueOf(contentId));
        }
        if (teamId > 0) {
            bundle.putString(AnalyticParam.TEAM_ID.getValue(), String.valueOf(teamId));
        }
        AnalyticManager.getInstance(context).trackViewScreen(eventKey.getValue(), bundle);
    }

    /**
     * Only self-tracking, informational and passive-tracking activities are reported. A null
     * activity or any other type returns before a bundle is built, so nothing is sent for it.
     */
    public static void trackEvent(Context context, MVPEventKey eventKey, Activity activity) {
        if (activity == null || (activity.getType() != Activity.Type.SELF_TRACKING
                && activity.getType() != Activity.Type.INFORMATIONAL
                && activity.getType() != Activity.Type.PASSIVE_TRACKING)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticParam.CONTENT_ID.getValue(), String.valueOf(activity.getId()));
        bundle.putString(AnalyticParam.CONTENT_TITLE.getValue(), activity.getTitle());
        bundle.putString(AnalyticParam.ACTIVITY_TYPE.getValue(), activity.getType().toString());
        // activity_type is the type's toString text, and is_targeted and is_custom are sent as the
        // uppercase strings TRUE or FALSE.
        bundle.putString(AnalyticParam.IS_TARGETED.getValue(), activity.isTargeted() ? "TRUE" : "FALSE");
        bundle.putString(AnalyticParam.IS_CUSTOM.getValue(), !activity.isCustomTag() ? "FALSE" : "TRUE");

        // team_id is added only for team-sized activities that also have a team object. A TEAM
        // activity whose team is null is still reported, just without team_id.
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && activity.getTeam() != null)
            bundle.putString(AnalyticParam.TEAM_ID.getValue(), String.valueOf(activity.getTeam().getId()));

        AnalyticManager.getInstance(context).trackViewScreen(eventKey.getValue(), bundle);
    }

    /**
     * Reports the string from ResourceUtils.getAppVersion(false) under app_version as a
     * USER_APP_VERSION event, sharing the bundle overload's sending path.
     */
    public static void trackAppVersion(Context context) {
        final Bundle bundle = new Bundle();
        bundle.putString(AnalyticParam.APP_VERSION.getValue(), ResourceUtils.getAppVersion(false));
        trackEvent(context, MVPEventKey.USER_APP_VERSION, bundle);
    }
}
