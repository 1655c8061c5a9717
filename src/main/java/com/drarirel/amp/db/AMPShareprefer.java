/*
 * Stores the app's session, account and UI state as key/value entries in the default
 * SharedPreferences of the application context, using static getter and setter pairs. Most setters
 * open an editor, put one entry and call apply(). Getters fall back to a default chosen per key
 * when the entry is absent, and these defaults are not all false, zero or empty. Several keys are
 * scoped to one account by prefixing the last logged-in username and a hyphen, so
 * setLastLoggedInUsername must run before those entries are read or written for a new account.
 * User, auth config and realtime configuration objects are stored as JSON strings through
 * ObjectUtil and come back as null when nothing is stored. logout resets a fixed set of session
 * entries and then clears the image-loading caches.
 */
package com.drarirel.amp.db;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.manager.PicassoAuthorizedManager;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Configuration;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ObjectUtil;

import java.io.IOException;

public class AMPShareprefer {

    /**
     * The string values of these constants are the keys the values are stored under. Renaming a
     * Java constant is harmless, but changing its string value leaves any entry already stored
     * under the old key unreadable by the getters.
     */
    private static final String NEED_REFRESH_HOME = "need_refresh_home";
    private static final String IS_LOGIN = "is_login";
    private static final String IS_SELECTED_HHK_CONSENT = "is_selected_hhk_consent";
    private static final String IS_HEALTH_CONNECT_PERMISSION_REQUESTED = "is_health_connect_permission_requested";
    private static final String IS_DAILY_CHECK_IN = "is_daily_check_in";
    private static final String IS_CORE_FEATURE_V2 = "is_core_feature_v2";
    private static final String IS_SELECTED_TOPIC = "is_selected_topic";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final String TOKEN = "token";
    private static final String ID_TOKEN = "idToken";
    private static final String PASSIVE_BACKGROUND_SYNC_IN_PROGRESS = "Passive_Background_Sync_In_Progress";
    private static final String PASSIVE_SYNC_NEED = "Passive_Sync_Need";
    /**
     * Used only as the suffix of a per-account key: the full key is the current last logged-in
     * username, a hyphen, then this value. For example, with username "user1" the key is
     * "user1-account_random_string".
     */
    private static final String ACCOUNT_SECRET = "account_random_string";
    private static final String EMAIL = "email";
    private static final String USER_TYPE = "user_type";
    private static final String LOGIN_TYPE = "login_type";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String FITBIT_AUTH_RESULT = "fitbit_auth_result";
    private static final String FITBIT_AUTH_TYPE = "fitbit_auth_type";
    private static final String FITBIT_AUTH_REFRESH_TOKEN = "fitbit_refresh_token";
    private static final String FITBIT_SCOPE = "fitbit_scope";
    private static final String FITBIT_AUTH_TOKEN = "fitbit_token";
    private static final String HOME_DISPLAY_COUNT = "home_display_count";
    private static final String MY_DATA_DETAIL_DEVICE_CLOSED_AT = "my_data_detail_closed_device_at";
    private static final String BGM_DEVICE_CLOSED_AT = "bgm_closed_device_at";
    private static final String SHOW_MOOD_INFO_POPUP = "show_mood_info_popup";
    private static final String SHOW_GRATITUDE_INFO_POPUP = "show_gratitude_info_popup";
    private static final String SHOW_WIN_INFO_POPUP = "show_win_info_popup";
    private static final String SHOW_WELLMETRIC_GUIDING = "show_wellmetric_guiding";
    private static final String LAST_DATE_WELLMETRICS_DATE = "last_date_wellmetrics_data";
    private static final String LAST_LOGGED_IN_USERNAME = "Last_Logged_In_Username";
    private static final String IS_SHOWED_UNSUPPORTED_OS_VERSION = "is_showed_unsupported_os_version";
    private static final String IS_BIOMETRIC_AUTHENTICATION_ENABLED = "is_biometric_authentication_enabled";
    private static final String HOME_SPOTLIGHT_TOUR = "home_spotlight_tour";
    private static final String HAVE_DISPLAYED_ENABLE_BIOMETRIC_AUTHENTICATION_ALREADY = "have_displayed_enable_biometric_authentication_already";
    private static final String REVISION_WARNING = "revision_warning";
    private static final String SHOW_REVIVE_PATH_SHOW_CASE = "show_revive_path_show_case";
    private static final String SHOW_REVIVE_MEASUREMENT_SHOW_CASE = "show_revive_measurement_show_case";
    private static final String PROGRAM_SUB_PATH_URL = "program_sub_path_url";
    /**
     * Used as a prefix, with the category id appended directly and no separator.
     */
    private static final String CATEGORY_SHOWCASE_DONE = "CATEGORY_SHOWCASE_DONE";
    private static final String INCENTIVE_RESULT = "INCENTIVE_RESULT";
    private static final String COACH_CHAT_ENABLED = "CoachChat_Enabled";
    private static final String COACH_CHAT_HAS_NEW_MESSAGE = "COACH_CHAT_HAS_NEW_MESSAGE";
    private static final String COACH_CHAT_LAST_MESSAGE_TIME = "Last_Message_Time";
    private static final String USER_LIMEADE_SETTING = "USER_LIMEADE_SETTING";
    private static final String USER_LIMEADE_LEVEL = "USER_LIMEADE_LEVEL";
    private static final String PRIMARY_CONNECTED_DEVICE = "PRIMARY_CONNECTED_DEVICE";
    private static final String IS_OPEN_PROFILE_TAB = "is_open_profile_tab";
    private static final String IS_OPEN_PROFILE_DETAIL_TAB = "is_open_profile_detail_tab";
    private static final String USER = "user";
    private static final String AUTH_CONFIG = "auth_config";
    private static final String REALTIME_DB_CONFIGURATION = "Realtime_DB_Configuration";
    private static final String MIXPANEL_AUTO_TRACK = "mixpanel_auto_track_v1";

    /**
     * The token setters and getToken are synchronized on the class, so these four calls serialize
     * with each other but not with the unsynchronized methods. apply() updates the in-memory
     * preferences at once and writes to disk asynchronously, so a getToken right after this call
     * already sees the new value.
     */
    public static synchronized void setToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(TOKEN, token).apply();
    }

    /**
     * Returns the empty string both when no token was ever stored and after logout, because logout
     * stores "" rather than removing the entry. Callers cannot tell those two cases apart.
     */
    public static synchronized String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(TOKEN, "");
    }

    public static synchronized void setRefreshToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(REFRESH_TOKEN, token).apply();
    }

    public static synchronized void setIdToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(ID_TOKEN, token).apply();
    }

    /**
     * No check against the background-sync flag. Callers decide how the two flags relate.
     */
    public static void setPassiveSyncNeed(boolean isNeedSync) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(PASSIVE_SYNC_NEED, isNeedSync).apply();
    }

    public static boolean isSelectedTopic() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(IS_SELECTED_TOPIC, false);
    }

    /**
     * Defaults to true, so before anything stores false a fresh install reports that a sync is
     * needed.
     */
    public static boolean isPassiveSyncNeed() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(PASSIVE_SYNC_NEED, true);
    }

    /**
     * The flag persists across process restarts. If the process ends while it is true, it stays
     * true until something stores false.
     */
    public static void setPassiveBackgroundSyncInProgress(boolean isInProgress) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(PASSIVE_BACKGROUND_SYNC_IN_PROGRESS, isInProgress).apply();
    }

    public static boolean isPassiveBackgroundSyncInProgress() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(PASSIVE_BACKGROUND_SYNC_IN_PROGRESS, false);
    }

    /**
     * Reads the per-account key for the current last logged-in username, so the result changes
     * when that username changes. Unlike most string getters here, the default is null, not "".
     */
    public static String getAccountRandomString() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(getLastLoggedInUsername() + "-" + ACCOUNT_SECRET, null);
    }

    /**
     * Writes under whichever username is current at call time. Calling setLastLoggedInUsername
     * first changes which account's entry is written.
     */
    public static void setAccountRandomString(String accountRamdomString) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(getLastLoggedInUsername() + "-" + ACCOUNT_SECRET, accountRamdomString).apply();
    }

    /**
     * The stored email itself is the preference key, so this flag is tracked per email address. It
     * is written through setBoolean with that same email as the key. Changing the email switches
     * which flag is read.
     */
    public static boolean isEmailFlagEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getEmail(), false);
    }

    /**
     * Takes the value first and the key second, the reverse of the SharedPreferences
     * putBoolean(key, value) order. Any caller-supplied string becomes a key, so it can overwrite
     * any boolean entry in the same file.
     */
    public static void setBoolean(boolean isEnabled, String key) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(key, isEnabled).apply();
    }

    public static void setEmail(String email) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(EMAIL, email).apply();
    }

    public static String getEmail() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(EMAIL, "");
    }

    public static void setLoginType(int type) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putInt(LOGIN_TYPE, type).apply();
    }

    /**
     * Returns -1 when no login type has been stored.
     */
    public static int getLoginType() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getInt(LOGIN_TYPE, -1);
    }

    /**
     * Uses a literal key, not a constant. logout resets it to "".
     */
    public static void setExternalId(String externalId) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString("external_id", externalId).apply();
    }

    public static void setDeviceToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(DEVICE_TOKEN, token).apply();
    }

    public static String getDeviceToken() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(DEVICE_TOKEN, "");
    }

    /**
     * Returns "true" or "false" as text, or "" when never set, giving three distinct states.
     * Boolean.parseBoolean would read the unset case as false, so compare strings if unset must be
     * told apart.
     */
    public static String getMixpanelAutoTrack() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(MIXPANEL_AUTO_TRACK, "");
    }

    /**
     * Stores the flag as text, so it must be read back through getMixpanelAutoTrack, not with
     * getBoolean on the same key.
     */
    public static void setMixpanelAutoTrack(boolean isAutoTrack) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(MIXPANEL_AUTO_TRACK, isAutoTrack ? "true" : "false").apply();
    }

    /**
     * Uses a literal key shared by the getter below. logout stores 0, which matches the getter's
     * default.
     */
    public static void setEnrolledPathCount(int count) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putInt("enrolled_path_count", count).apply();
    }

    public static int getEnrolledPathCount() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getInt("enrolled_path_count", 0);
    }

    public static void setFitbitScope(String scope) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(FITBIT_SCOPE, scope).apply();
    }

    public static String getFitbitScope() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(FITBIT_SCOPE, "");
    }

    /**
     * Any int is accepted without a range check.
     */
    public static void setFitbitAuthResult(int value) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putInt(FITBIT_AUTH_RESULT, value).apply();
    }

    public static int getFitbitAuthResult() {
        // Defaults to 2 when no result has been stored.
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getInt(FITBIT_AUTH_RESULT, 2);
    }

    public static void setFitbitAuthType(String value) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(FITBIT_AUTH_TYPE, value).apply();
    }

    public static String getFitbitAuthType() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(FITBIT_AUTH_TYPE, "");
    }

    public static void setFitbitRefreshToken(String value) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(FITBIT_AUTH_REFRESH_TOKEN, value).apply();
    }

    public static String getFitbitRefreshToken() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(FITBIT_AUTH_REFRESH_TOKEN, "");
    }

    public static void setFitbitToken(String value) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(FITBIT_AUTH_TOKEN, value).apply();
    }

    public static String getFitbitToken() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(FITBIT_AUTH_TOKEN, "");
    }

    /**
     * A per-account counter. A caller that increments it must read and write while the same
     * username is current, or the new value lands in another account's entry.
     */
    public static int getHomeDisplayCount() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getInt(getLastLoggedInUsername() + "-" + HOME_DISPLAY_COUNT, 0);
    }

    public static void setHomeDisplayCount(int count) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putInt(getLastLoggedInUsername() + "-" + HOME_DISPLAY_COUNT, count).apply();
    }

    /**
     * logout stores false here. isLogin also reads false when nothing was ever stored.
     */
    public static void setLogin(boolean isLogin) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public static void setSelectedTopic(boolean isSelectedTopic) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(IS_SELECTED_TOPIC, isSelectedTopic).apply();
    }

    public static boolean isLogin() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(IS_LOGIN, false);
    }

    public static void setCoreFeatureV2(boolean isCoreFeatureV2) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(IS_CORE_FEATURE_V2, isCoreFeatureV2).apply();
    }

    public static boolean isCoreFeatureV2() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(IS_CORE_FEATURE_V2, false);
    }

    public static void setDailyCheckIn(boolean isDailyCheckIn) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(IS_DAILY_CHECK_IN, isDailyCheckIn).apply();
    }

    public static boolean isDailyCheckIn() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(IS_DAILY_CHECK_IN, false);
    }

    /**
     * Consent is stored per account through the username prefix. For each account it reads false
     * until that account sets it.
     */
    public static void setSelectedHhkConsent(boolean isSelectedHhkConsent) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(getLastLoggedInUsername() + "-" + IS_SELECTED_HHK_CONSENT, isSelectedHhkConsent).apply();
    }

    public static boolean isSelectedHhkConsent() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getLastLoggedInUsername() + "-" + IS_SELECTED_HHK_CONSENT, false);
    }

    /**
     * Stored per account, so a permission request made under one username is not seen after
     * switching to another.
     */
    public static void setHealthConnectPermissionRequested(boolean isRequested) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(getLastLoggedInUsername() + "-" + IS_HEALTH_CONNECT_PERMISSION_REQUESTED, isRequested).apply();
    }

    public static boolean isHealthConnectPermissionRequested() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getLastLoggedInUsername() + "-" + IS_HEALTH_CONNECT_PERMISSION_REQUESTED, false);
    }

    /**
     * The three info-popup flags and the wellmetric guiding flag below all default to true. Each
     * popup is reported as to be shown until false is stored.
     */
    public static void setShowMoodInfoPopup(boolean isShowMoodInfoPopup) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_MOOD_INFO_POPUP, isShowMoodInfoPopup).apply();
    }

    public static boolean isShowMoodInfoPopup() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_MOOD_INFO_POPUP, true);
    }

    public static void setShowGratitudeInfoPopup(boolean isShowGratitudeInfoPopup) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_GRATITUDE_INFO_POPUP, isShowGratitudeInfoPopup).apply();
    }

    public static boolean isShowGratitudeInfoPopup() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_GRATITUDE_INFO_POPUP, true);
    }

    public static void setShowWinInfoPopup(boolean isShowWinInfoPopup) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_WIN_INFO_POPUP, isShowWinInfoPopup).apply();
    }

    public static boolean isShowWinInfoPopup() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_WIN_INFO_POPUP, true);
    }

    public static void setShowWellmetricGuiding(boolean isShowWellmetricGuiding) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_WELLMETRIC_GUIDING, isShowWellmetricGuiding).apply();
    }

    public static boolean isShowWellmetricGuiding() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_WELLMETRIC_GUIDING, true);
    }

    public static void setNeedRefreshHome(boolean isRefresh) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(NEED_REFRESH_HOME, isRefresh).apply();
    }

    /**
     * Defaults to true, so the first read reports that home needs refreshing.
     * setShowRevivePathShowCase also writes this key.
     */
    public static boolean isNeedRefreshHome() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(NEED_REFRESH_HOME, true);
    }

    /**
     * The date string is stored as given; no format is checked or parsed here.
     */
    public static void setLastDateWellmetricsData(String date) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(LAST_DATE_WELLMETRICS_DATE, date).apply();
    }

    public static String getLastDateWellmetricsData() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(LAST_DATE_WELLMETRICS_DATE, "");
    }

    /**
     * This value prefixes every per-account key in the class. Changing it immediately points all
     * of those getters and setters at the new account's entries. logout does not clear it.
     */
    public static void setLastLoggedInUsername(String username) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(LAST_LOGGED_IN_USERNAME, username).apply();
    }

    /**
     * Returns "" when no username has been stored.
     */
    public static String getLastLoggedInUsername() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(LAST_LOGGED_IN_USERNAME, "");
    }

    public static void setShowedUnsupportedOsVersion(boolean isShown) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(IS_SHOWED_UNSUPPORTED_OS_VERSION, isShown).apply();
    }

    public static boolean isShowedUnsupportedOsVersion() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(IS_SHOWED_UNSUPPORTED_OS_VERSION, false);
    }

    /**
     * Stored per account, so biometric login enabled for one username reads false for another
     * until set.
     */
    public static void setBiometricAuthenticationEnabled(boolean isEnabled) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(getLastLoggedInUsername() + "-" + IS_BIOMETRIC_AUTHENTICATION_ENABLED, isEnabled).apply();
    }

    public static boolean isBiometricAuthenticationEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getLastLoggedInUsername() + "-" + IS_BIOMETRIC_AUTHENTICATION_ENABLED, false);
    }

    /**
     * The argument is stored under the per-account spotlight key and read back by
     * isHomeSpotlightTour, which defaults to false.
     */
    public static void setHomeSpotlightTour(boolean isGoneHome) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(getLastLoggedInUsername() + "-" + HOME_SPOTLIGHT_TOUR, isGoneHome).apply();
    }

    public static boolean isHomeSpotlightTour() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getLastLoggedInUsername() + "-" + HOME_SPOTLIGHT_TOUR, false);
    }

    /**
     * Per account, so the biometric prompt flag starts at false for each newly current username.
     */
    public static void setHaveDisplayedEnableBiometricAuthenticationAlready(boolean haveDisplayed) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(getLastLoggedInUsername() + "-" + HAVE_DISPLAYED_ENABLE_BIOMETRIC_AUTHENTICATION_ALREADY, haveDisplayed).apply();
    }

    public static boolean isHaveDisplayedEnableBiometricAuthenticationAlready() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(getLastLoggedInUsername() + "-" + HAVE_DISPLAYED_ENABLE_BIOMETRIC_AUTHENTICATION_ALREADY, false);
    }

    /**
     * Stored as a long, with no unit enforced here. The getter returns 0 when unset.
     */
    public static void setMyDataDetailClosedDeviceAt(long closedAt) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putLong(MY_DATA_DETAIL_DEVICE_CLOSED_AT, closedAt).apply();
    }

    public static long getMyDataDetailClosedDeviceAt() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getLong(MY_DATA_DETAIL_DEVICE_CLOSED_AT, 0);
    }

    public static void setBgmClosedDeviceAt(long closedAt) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putLong(BGM_DEVICE_CLOSED_AT, closedAt).apply();
    }

    public static long getBgmClosedDeviceAt() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getLong(BGM_DEVICE_CLOSED_AT, 0);
    }

    /**
     * The int is stored as given. The getter returns 0 when nothing is stored.
     */
    public static void setRevisionWarning(int warning) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putInt(REVISION_WARNING, warning).apply();
    }

    public static int getRevisionWarning() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getInt(REVISION_WARNING, 0);
    }

    /**
     * Writes the same boolean to the need-refresh-home key first, then to its own key, as two
     * separate edits. For example, setShowRevivePathShowCase(false) also makes isNeedRefreshHome()
     * return false. A reader between the two apply calls can see one key updated and not the
     * other.
     */
    public static void setShowRevivePathShowCase(boolean showSC) {
        setNeedRefreshHome(showSC);
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_REVIVE_PATH_SHOW_CASE, showSC).apply();
    }

    public static boolean isShowRevivePathShowCase() {
        // Defaults to true, as does the measurement showcase flag below.
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_REVIVE_PATH_SHOW_CASE, true);
    }

    public static void setShowReviveMeasurementShowCase(boolean showSC) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(SHOW_REVIVE_MEASUREMENT_SHOW_CASE, showSC).apply();
    }

    public static boolean isShowReviveMeasurementShowCase() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(SHOW_REVIVE_MEASUREMENT_SHOW_CASE, true);
    }

    /**
     * logout resets this to "", which matches the getter's default.
     */
    public static void setProgramSubPathUrl(String pathUrl) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putString(PROGRAM_SUB_PATH_URL, pathUrl).apply();
    }

    public static String getProgramSubPathUrl() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getString(PROGRAM_SUB_PATH_URL, "");
    }

    /**
     * The id is appended as decimal text with no separator. For example, categoryId 7 gives the
     * key "CATEGORY_SHOWCASE_DONE7", and -1 gives "CATEGORY_SHOWCASE_DONE-1".
     */
    public static void setCategoryShowcaseDone(int categoryId, boolean isShowcaseDone) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(CATEGORY_SHOWCASE_DONE + categoryId, isShowcaseDone).apply();
    }

    /**
     * Uses its own key. Nothing else in this class reads or resets it.
     */
    public static void setIncentiveResult(boolean isIncentive) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(INCENTIVE_RESULT, isIncentive).apply();
    }

    public static void setCoachChatEnabled(boolean isCoachChatEnabled) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(COACH_CHAT_ENABLED, isCoachChatEnabled).apply();
    }

    /**
     * Defaults to false, so coach chat reads as disabled until enabled is stored.
     */
    public static boolean isCoachChatEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(COACH_CHAT_ENABLED, false);
    }

    public static void setCoachChatHasNewMessage(boolean isHasNewMessage) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean(COACH_CHAT_HAS_NEW_MESSAGE, isHasNewMessage).apply();
    }

    public static boolean isCoachChatHasNewMessage() {
        // Defaults to true, and logout also stores true, so right after logout or on a fresh
        // install this reports a new message.
        return PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).getBoolean(COACH_CHAT_HAS_NEW_MESSAGE, true);
    }

    public static void setPrimaryConnectedDevice(String value) {
        // Holding the preferences in a local variable behaves the same as the one-line calls used
        // by the earlier methods.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putString(PRIMARY_CONNECTED_DEVICE, value).apply();
    }

    public static String getPrimaryConnectedDevice() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        return prefs.getString(PRIMARY_CONNECTED_DEVICE, "");
    }

    public static void setOpenProfileTab(boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putBoolean(IS_OPEN_PROFILE_TAB, value).apply();
    }

    public static boolean isOpenProfileTab() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        return prefs.getBoolean(IS_OPEN_PROFILE_TAB, false);
    }

    /**
     * Despite the flag-style key name, an int is stored here. The getter returns -1 when nothing
     * has been stored.
     */
    public static void setOpenProfileDetailTab(int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putInt(IS_OPEN_PROFILE_DETAIL_TAB, value).apply();
    }

    public static int getOpenProfileDetailTab() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        return prefs.getInt(IS_OPEN_PROFILE_DETAIL_TAB, -1);
    }

    /**
     * Serializes the whole User through ObjectUtil.toJson. logout passes null here, so what is
     * stored in that case depends on ObjectUtil.
     */
    public static void setUser(User userResponse) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putString(USER, ObjectUtil.toJson(userResponse)).apply();
    }

    /**
     * An empty stored string, which is the case when nothing was set, gives null without calling
     * the parser. Otherwise a new User is parsed on each call, so changes to the returned object
     * are not stored until they are passed to setUser.
     */
    public static User getUser() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        String json = prefs.getString(USER, "");
        return json.equals("") ? null : ObjectUtil.fromJson(json, User.class);
    }

    /**
     * Read-modify-write: loads a freshly parsed User, replaces its setting value and writes the
     * whole user back as JSON. It returns without storing anything when there is no user or the
     * user has no setting, so the new value is dropped in that case.
     */
    public static void updateUserSettingValue(SettingValue settingValue) {
        User user = getUser();
        if (user == null || user.getSetting() == null) {
            return;
        }
        user.getSetting().setSettingValue(settingValue);
        setUser(user);
    }

    /**
     * Stored as JSON under its own key. logout does not reset it.
     */
    public static void setAuthConfig(AuthConfig authConfig) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putString(AUTH_CONFIG, ObjectUtil.toJson(authConfig)).apply();
    }

    /**
     * Same pattern as getUser: an empty string gives null, and anything else is parsed into a new
     * AuthConfig on each call.
     */
    public static AuthConfig getAuthConfig() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        String json = prefs.getString(AUTH_CONFIG, "");
        return json.equals("") ? null : ObjectUtil.fromJson(json, AuthConfig.class);
    }

    public static void setRealtimeDbConfiguration(Configuration configuration) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        prefs.edit().putString(REALTIME_DB_CONFIGURATION, ObjectUtil.toJson(configuration)).apply();
    }

    /**
     * isEmpty() here behaves the same as the equals("") check in the other JSON getters.
     */
    public static Configuration getRealtimeDbConfiguration() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext());
        String json = prefs.getString(REALTIME_DB_CONFIGURATION, "");
        return json.isEmpty() ? null : ObjectUtil.fromJson(json, Configuration.class);
    }

    /**
     * Each reset is a separate apply, so a reader on another thread can observe a partly reset
     * state. The per-account entries, last logged-in username, email, device token, Fitbit
     * entries, auth config and realtime configuration are not touched here, so they survive a
     * logout.
     */
    public static void logout() {
        setUser(null);
        setExternalId("");
        setEnrolledPathCount(0);
        setLogin(false);
        setLimeadeLogin(false);
        setSelectedTopic(false);
        // Stores true, which matches the getter's default.
        setCoachChatHasNewMessage(true);
        setToken("");
        setProgramSubPathUrl("");
        // Image caches are cleared only after every preference reset above has been applied.
        PicassoAuthorizedManager.INSTANCE.clearCache();
        PicassoManager.clearPicassoCache();
        // Only the OkHttp cache clearing is wrapped. Its exception is logged and logout returns
        // normally with all the resets above already applied.
        try {
            PicassoManager.clearOkHttpCache();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Uses a literal key, not a constant. logout stores false here.
     */
    public static void setLimeadeLogin(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(AMPApplication.getContext()).edit().putBoolean("limeade_login", value).apply();
    }
}
