/*
 * Times app screens and flows with Firebase Performance traces, keeping at most one running trace
 * per key in a map. startTrace opens a trace, and stopTrace with the same PerformanceKey closes it
 * and forgets it. The key's string value serves as both the map key and the trace name.
 */
package com.drarirel.amp.manager;

import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;

public class PerformanceManager {
    private static final String TAG = "FirebasePerformanceTracing";
    private static PerformanceManager instance;
    /**
     * Maps a key's string value to its running trace. An entry exists only between startTrace and
     * the matching stopTrace, or until the same key is started again.
     */
    private HashMap<String, Trace> traces = new HashMap<>();

    /**
     * Created on first call, with no locking around the null check.
     */
    public static PerformanceManager getInstance() {
        if (instance == null) {
            instance = new PerformanceManager();
        }
        return instance;
    }

    /**
     * Start a trace with key
     *
     * @param pKey : Key of the trace
     */
    public void startTrace(PerformanceKey pKey) {
        // getValue is called on pKey directly, so a null key throws a NullPointerException before
        // the map is read.
        String key = pKey.getValue();
        //Check existence
        Trace trace = traces.get(key);
        //If this trace is running, stop this trace
        if (trace != null) {
            // A repeated start ends the earlier trace, so it is recorded with only the time up to
            // this restart, and the new trace measures from now.
            trace.stop();
            traces.remove(key);
        }

        //Create a new trace
        Trace newTrace = FirebasePerformance.getInstance().newTrace(key);
        traces.put(key, newTrace);
        newTrace.start();
        Log.d(TAG, "Start a trace with key: " + key);
    }

    /**
     * Stop a trace with key
     *
     * @param pKey : Key of the trace
     */
    public void stopTrace(PerformanceKey pKey) {
        //Check existence
        String key = pKey.getValue();
        // Stopping a key that was never started, or was already stopped, finds nothing and does
        // nothing, not even a log line.
        Trace trace = traces.get(key);
        if (trace != null) {
            trace.stop();
            traces.remove(key);
            Log.d(TAG, "Stop a trace with key: " + key);
        }
    }

    /**
     * Key of the traces
     */
    public enum PerformanceKey {
        /**
         * Home tabs
         */
        HOME_V2("HOME_V2"),
        HP_MOOD_ADD("HP_MOOD_ADD"),
        HP_GRATITUDE_ADD("HP_GRATITUDE_ADD"),
        HP_WIN_ADD("HP_WIN_ADD"),
        PATH_DETAIL_V2("PATH_DETAIL_V2"),
        PRACTICE_DETAIL_V2("PRACTICE_DETAIL_V2"),
        ACTIVITY_DETAIL_V2("ACTIVITY_DETAIL_V2"),
        MY_ACTIVITIES_V2("MY_ACTIVITIES_V2"),
        MY_PATHS_V2("MY_PATHS_V2"),

        /**
         * Profile
         */
        VISION_EDIT("VISION_EDIT"),
        VISION_HISTORY("VISION_HISTORY"),
        CATEGORIES_SELECTION("CATEGORIES_SELECTION"),
        MENU_V2("MENU_V2"),
        MY_ACCOUNT_V2("MY_ACCOUNT_V2"),
        PROGRAM_STATUS_V2("PROGRAM_STATUS_V2"),
        POINT_HISTORY_V2("POINT_HISTORY_V2"),
        INBOX_V2("INBOX_V2"),
        ALL_ACTIVITIES_V2("ALL_ACTIVITIES_V2"),
        RECENTLY_VIEWED_PRACTICES_V2("RECENTLY_VIEWED_PRACTICES_V2"),
        SETTINGS_V2("SETTINGS_V2"),
        DEVICES_V2("DEVICES_V2"),
        SUPPORT_V2("SUPPORT_V2"),

        /**
         * Discover
         */
        DISCOVER_V2("DISCOVER_V2"),
        ALL_PATHS_V2("ALL_PATHS_V2"),
        ALL_PATHS_V2_BY_CATEGORY("ALL_PATHS_V2_BY_CATEGORY"),
        ALL_ACTIONS_V2("ALL_ACTIONS_V2"),
        ALL_ACTIONS_V2_BY_CATEGORY("ALL_ACTIONS_V2_BY_CATEGORY"),
        ALL_PRACTICES_V2("ALL_PRACTICES_V2"),
        ALL_PRACTICES_V2_BY_CATEGORY("ALL_PRACTICES_V2_BY_CATEGORY"),

        /**
         * Choose Your Topics
         */
        CHOOSE_YOUR_TOPICS("CHOOSE_YOUR_TOPICS"),

        /**
         * Profile section
         */
        PROFILE_V2("PROFILE_V2"),
        PROFILE_HEALTH_V2("PROFILE_HEALTH_V2"),
        PROFILE_MOOD_V2("PROFILE_MOOD_V2"),
        PROFILE_WELLMETRICS_V2("PROFILE_WELLMETRICS_V2"),

        /**
         * Login section
         */
        LOGIN_V2("LOGIN_V2"),
        CREATE_ACCOUNT_V2("CREATE_ACCOUNT_V2"),
        FORGOT_PASSWORD_V2("FORGOT_PASSWORD_V2"),
        CREATE_NEW_PASSWORD_V2("CREATE_NEW_PASSWORD_V2"),

        /**
         * Onboarding
         */
        ONBOARDING_ANIMATION("ONBOARDING_ANIMATION"),
        ONBOARDING_EMAIL_VERIFICATION_V2("ONBOARDING_EMAIL_VERIFICATION_V2"),
        ONBOARDING_VALUES_SELECTION("ONBOARDING_VALUES_SELECTION"),
        ONBOARDING_MFA_CONFIRMATION_V2("ONBOARDING_MFA_CONFIRMATION_V2"),
        ONBOARDING_PHONE_NUMBER_EDITING_V2("ONBOARDING_PHONE_NUMBER_EDITING_V2"),

        /**
         * Mood, gratitude and win history
         */
        HP_MOOD_HISTORY("HP_MOOD_HISTORY"),
        HP_GRATITUDE_HISTORY("HP_GRATITUDE_HISTORY"),
        HP_WIN_HISTORY("HP_WIN_HISTORY");

        /**
         * Each constant's value equals its own name, so HOME_V2 maps to the string HOME_V2.
         * Renaming a constant does not change the trace name unless the string changes too.
         */
        private String value;

        PerformanceKey(String pValue) {
            this.value = pValue;
        }

        public String getValue() {
            return value;
        }
    }
}
