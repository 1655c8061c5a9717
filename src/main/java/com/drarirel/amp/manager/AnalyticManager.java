/*
 * Sends screen-view and action events to Firebase Analytics and tags each one with user properties
 * read from the stored user. Callers get the shared instance from getInstance, which replaces the
 * Firebase handle and the application context on every call. The trackAction overloads put the
 * action name and any extra pairs into a bundle and pass it to trackViewScreen. That method sets
 * the user id and the client and connection properties, stamps the event time, trims keys and
 * values in getBundleWithLimits, and logs the event under the screen name. The nested enums supply
 * the event names, action names and parameter keys as strings.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserCompany;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

public class AnalyticManager {
    private static final String TAG = "AnalyticManager";

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static AnalyticManager shareInstance = null;
    /**
     * Static, so each getInstance call replaces it for every holder of the instance.
     */
    private static FirebaseAnalytics mFireBaseAnalytics;
    /**
     * Holds the application context, not the caller's, and is used only to open the landing page
     * when the stored user id is 0.
     */
    private Context context;

    /**
     * Private, so instances come only from getInstance.
     */
    private AnalyticManager() {
    }

    /**
     * Builds the instance once but reassigns the Firebase handle and context on every call, so the
     * context from the latest caller is the one kept. The context must be non-null because
     * getApplicationContext is called on it.
     */
    public static AnalyticManager getInstance(Context context) {
        if (shareInstance == null) {
            shareInstance = new AnalyticManager();
        }
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(context);
        shareInstance.context = context.getApplicationContext();
        return shareInstance;
    }

    /**
     * Copies every entry into a fresh bundle as string pairs and trims keys and values to length
     * limits. Values are read with getString, so any entry that is not a string comes through as
     * null.
     */
    private Bundle getBundleWithLimits(Bundle params) {

        Map<String, String> map = new HashMap<>();
        for (String key : params.keySet()) {
            String value = params.getString(key);
            // Value limit is 100 characters: a 130-character value keeps its first 100, and a
            // value of 100 or fewer is kept whole.
            if (StringUtil.isNotEmpty(value) && value.length() > 100) {
                value = value.substring(0, 100);
            }
            // Key limit is 40 characters. Two keys that share their first 40 characters land on
            // one map entry, and the one iterated later replaces the other.
            if (key.length() > 40) {
                key = key.substring(0, 40);
            }
            map.put(key, value);
        }

        // The result is a new bundle, so the caller's bundle keeps its untrimmed entries.
        Bundle out = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            out.putString(entry.getKey(), entry.getValue());
        }

        return out;
    }

    /**
     * Logs an event named nameScreen with params plus an event_time entry, so params must be
     * non-null and is changed in place. When no user is stored, the user id and both properties go
     * out as null. A stored user with id 0 calls startLandingPage and returns before anything is
     * logged.
     */
    public void trackViewScreen(String nameScreen, Bundle params) {
        String userId = null;
        String clientId = null;
        String isConnect = null;

        // Read again on every call, so the properties always follow whichever user is stored at
        // that moment.
        final User user = AMPShareprefer.getUser();

        if (user != null) {
            if (user.getId() == 0) {
                // Invalid user id, force logging out
                LandingPageActivity.startLandingPage(context);
                Log.d(TAG, "Force logging out");
                return;
            }
            // ArrayUtils.isNotEmpty is false for both a null and an empty array, and in either
            // case the client id stays null.
            final UserCompany[] userCompanies = user.getUserCompanies();
            if (ArrayUtils.isNotEmpty(userCompanies)) {
                //not support multi companies
                clientId = String.valueOf(userCompanies[0].getId());
            }
            final String drarirelId = user.getProfile().getDrarirelId();
            // The Drarirel id takes priority; the numeric user id is used only when it is null.
            userId = drarirelId != null ? drarirelId : String.valueOf(user.getId());

            // The null check runs first, so the boxed vendor id is never compared when it is null.
            // isConnect becomes "true" only for the BASICS vendor and "false" for any other or
            // null vendor, and it stays null only when no user is stored.
            final Integer vendorId = user.getVendorId();

            isConnect = vendorId != null &&  vendorId == VendorIdType.BASICS.getValue()
                    ? "true"
                    : "false";
        }

        // Firebase treats a null user id or property value as a request to clear it, which is what
        // happens when no user is stored.
        mFireBaseAnalytics.setUserId(userId);
        mFireBaseAnalytics.setUserProperty(AnalyticParam.CLIENT_ID.getValue(), clientId);
        mFireBaseAnalytics.setUserProperty(AnalyticParam.IS_CONNECT.getValue(), isConnect);
        Calendar today = Calendar.getInstance();

        // The timestamp goes into the caller's own bundle, so it appears in the debug log below
        // and stays in params after the call.
        params.putString(AnalyticParam.EVENT_TIME.getValue(), DateUtil.convertLocal2UTC(today));

        // Firebase gets the trimmed copy, while the log line prints the untrimmed params.
        mFireBaseAnalytics.logEvent(nameScreen, getBundleWithLimits(params));
        Log.d(TAG, nameScreen + " : " + params.toString());
    }

    /**
     * The bundle holds only the action string under the key "action". For example,
     * COACH_CHAT_OPEN_CHAT with VIEW logs event "Coach_Chat_Open" with action "View".
     */
    public void trackAction(AnalyticKey screen, AnalyticAction action) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticParam.ACTION.getValue(), action.getValue());
        trackViewScreen(screen.getValue(), bundle);
    }

    /**
     * Like the two-argument form, but every entry of otherParam is copied in after the action, so
     * an entry keyed "action" replaces the action value. otherParam must be non-null.
     */
    public void trackAction(AnalyticKey screen, AnalyticAction action, Map<String, String> otherParam) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticParam.ACTION.getValue(), action.getValue());

        // Long keys or values here are not rejected; getBundleWithLimits trims them later.
        for (Map.Entry<String, String> entry : otherParam.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        trackViewScreen(screen.getValue(), bundle);
    }

    /**
     * Event names: the value string, not the constant name, is what Firebase receives. Renaming a
     * string changes the reported event, and the names can differ, as with COACH_CHAT_OPEN_CHAT
     * reporting "Coach_Chat_Open".
     */
    public enum AnalyticKey {
        SPLASH_SCREEN("Splash_Screen"),
        LANDING_PAGE("Landing_Screen"),
        LOGIN_SCREEN("Login_Screen"),
        FORGOT_PASSWORD_SCREEN("Forgot_Password_Screen"),
        UPDATE_PASSWORD_SCREEN("Update_Password_Screen"),
        LOGIN_ISSUE_SCREEN("Login_Issue_Screen"),
        SIGN_UP_SCREEN_SCREEN("Sign_Up_Screen_Screen"),
        WELCOME_SCREEN("Welcome_Screen"),
        LEARN_MORE_SCREEN("Learn_More_Screen"),
        LEARN_MORE_PATH_SCREEN("Learn_More_Path_Screen"),
        LEARN_MORE_PRACTICES_SCREEN("Learn_More_Practices_Screen"),
        LEARN_MORE_HABITS_SCREEN("Learn_More_Habits_Screen"),
        QR_GUIDE_SCREEN("QR_Guide_Screen"),
        QR_SCANNING_SCREEN("QR_Scanning_Screen"),
        SELECT_HP_ELEMENTS_HEALTHFITNESS("Select_HP_Elements_HealthFitness"),
        SELECT_HP_ELEMENTS_MONEYPROSPERITY("Select_HP_Elements_MoneyProsperity"),
        SELECT_HP_ELEMENTS_GROWTHDEVELOPMENT("Select_HP_Elements_GrowthDevelopment"),
        SELECT_HP_ELEMENTS_CONTRIBUTIONSUSTAIN("Select_HP_Elements_ContributionSustain"),
        SELECT_RANK_HP_TOPIC("Select_Rank_HP_Topic"),
        REGISTER_VERIFICATION_SCREEN("Register_Verification_Screen"),
        RESEND_VERIFICATION_POPUP("Resend_Verification_Popup"),
        RESTART_REGISTRATION("Restart_Registration"),
        RESEND_VERIFICATION_CODE("Resend_Verification_Code"),
        BROWSE_HABITS("Browse_Habits"),
        BROWSE_PRACTICES("Browse_Practices"),
        BROWSE_PATH("Browse_Path"),
        RECOMMENDEDPATH_ELEMENT("Recommendedpath_Element"),
        USER_TOGGLE_ALL_NOTIFICATION("User_Toggle_All_Notification"),
        USER_TOGGLE_PATH_NOTIFICATION("User_Toggle_Path_Notification"),
        USER_TOGGLE_HABIT_NOTIFICATION("User_Toggle_Habit_Notification"),
        USER_TOGGLE_INBOX_NOTIFICATION("User_Toggle_Inbox_Notification"),
        USER_TOGGLE_SURVEY_NOTIFICATION("User_Toggle_Survey_Notification"),
        ASCVD_WORKFLOW_SHOW("ASCVD_Workflow_Show"),
        ASCVD_CLICKS_CALCULATE("ASCVD_Clicks_Calculate"),
        ASCVD_CLICKS_CALCULATE_IN_INTRO("ASCVD_Clicks_Calculate_In_Intro"),
        ASCVD_VERIFY_RESULT("ASCVD_Verify_Result"),
        ASCVD_DETAILED_PAGE("ASCVD_Detailed_Page"),
        ASCVD_MORE_INFORMATION("ASCVD_More_Information"),
        ASCVD_ANSWER_SURVEYS("ASCVD_Answer_Surveys"),
        V2_START_REGISTRATION("V2_Start_Registration"),
        V2_COMPLETE_REGISTRATION("V2_Complete_Registration"),
        V2_COMPLETE_ONBOARDING("V2_Complete_Onboarding"),
        V2_COMPLETE_VALUE_EXCERCISES("V2_Complete_Value_Excercises"),
        V2_COMPLETE_MFA_SETUP("V2_Complete_MFA_Setup"),
        COACH_CHAT_OPEN_CHAT("Coach_Chat_Open"),
        COACH_CHAT_SEND_MESSAGE("Coach_Chat_Send_Message"),
        COACH_CHAT_CLICK_URL_CARD("Coach_Chat_Click_Url_Card"),
        HEARTBEAT_ANSWER_A_LONG_TEXT_QUESTION("Heartbeat_Answer_A_Long_Text_Question"),
        HEARTBEAT_ANSWER_A_NUMBERIC_QUESTION("Heartbeat_Answer_A_Numeric_Question"),
        HEARTBEAT_ANSWER_A_SHORT_TEXT_QUESTION("Heartbeat_Answer_A_Short_Text_Question"),
        HEARTBEAT_ANSWER_A_ONE_FIVE_SCALE_QUESTION("Heartbeat_Answer_One_Five_Scale_Question"),
        HEARTBEAT_PERCENTAGE_SCALE_QUESTION("Heartbeat_Percentage_Scale_Question"),
        HEARTBEAT_SATISFACTION_LIKERT_QUESTION("Heartbeat_Satisfaction_Likert_Question"),
        HEARTBEAT_SATISFACTION_RATING_QUESTION("Heartbeat_Satisfaction_Rating_Question"),
        HEARTBEAT_TAP_ON_NEW_SURVEY_NOTIFICATION("Heartbeat_Tap_On_New_Survey_Notification"),

        WELLMETRIC_SCHEDULER_OPEN("Open_Wellmetric_Scheduler"),
        WELLMETRIC_SCHEDULER_BOOK("Book_Wellmetric_Appointment"),
        WELLMETRIC_SCHEDULER_CANCEL("Cancel_Wellmetric_Appointment"),
        WELLMETRIC_SCHEDULER_BOOK_FAILED("Book_Failed_Wellmetric_Appointment"),
        ;
        private String value;

        AnalyticKey(String actionName) {
            this.value = actionName;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * String labels for places in the app, read through getValue. As with the other enums, the
     * value string differs from the constant name, for example ON_BOARDING_SCREEN gives
     * "Connected_Device_Onboarding".
     */
    public enum AnalyticConnectedPosition {
        DEVICES_SCREEN("Devices_Screen"),
        ON_BOARDING_SCREEN("Connected_Device_Onboarding"),
        AFTER_JOIN_ACTIVITY("After_Join_Activity"),;
        private String value;

        AnalyticConnectedPosition(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Action strings that both trackAction overloads store under the action key. READ is reported
     * as "MarkAsRead", so searches of the reported data must use the value string.
     */
    public enum AnalyticAction {
        //General
        VIEW("View"),
        START("Start"),
        COMPLETE("Complete"),
        COMMIT("Commit"),
        INTERACTION("Interaction"),
        ENROLL("Enroll"),
        ACTIVATE("Activate"),
        UN_ENROLL("Unenroll"),
        LIKE("Like"),
        JOIN("Join"),
        DISLIKE("Dislike"),
        DELETE("Delete"),
        READ("MarkAsRead"),
        SELECT("Select"),
        ANSWER("Answer"),
        DEBUG("Debug"),
        ;

        private String value;

        AnalyticAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Bundle keys and user-property names. Within this class, ACTION keys the action entry,
     * EVENT_TIME keys the timestamp, and CLIENT_ID and IS_CONNECT name the user properties. Any
     * key longer than 40 characters would be cut by getBundleWithLimits.
     */
    public enum AnalyticParam {
        ACTION("action"),
        DURATION("duration"),
        HABIT_ID("habitId"),
        HABIT_NAME("habitName"),
        CHALLENGE_NAME("challengeName"),
        CHALLENGE_ID("challengeId"),
        PATH_NAME("pathName"),
        PATH_ID("pathId"),

        RESOURCE_NAME("resName"),
        RESOURCE_ID("resId"),
        RESOURCE_TYPE("resType"),
        PRACTICE_NAME("practiceName"),
        PRACTICE_ID("practiceId"),
        STEP_NAME("stepName"),
        STEP_ID("stepId"),

        VALUE("value"),
        URL("url"),
        REF_TYPE("refType"),

        CLIENT_ID("clientId"),
        IS_CONNECT("isConnect"),
        TAG_NAME("tagName"),
        SURVEY_ID("surveyId"),
        TIME("dateAndTime"),
        WEIGHT("weight"),
        /**
         * The reported key is "weightLoss", which shares no text with the constant name.
         */
        PERCENT("weightLoss"),
        EVENT_TIME("event_time"),
        IS_FRESH_START("is_fresh_start"),
        IS_ON("is_on"),
        /**
         * Unlike most keys here, this one is capitalized, "Connect_Position", and it is sent
         * exactly as written.
         */
        CONNECT_DEVICE_PLACE("Connect_Position"),
        ;
        private String value;

        AnalyticParam(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
