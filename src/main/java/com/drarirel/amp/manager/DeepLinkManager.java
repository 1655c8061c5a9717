/*
 * Routes incoming deep links to screens of the app. There are three entry points. handleUri reads
 * an action plus query parameters, handleBranchIoUri reads an action plus path segments, and
 * handleDeepLinkType splits a path-based URL itself. Each ends in a private open method that
 * usually builds an activity back stack with TaskStackBuilder, with the home screen at the bottom
 * and the target on top. When a target needs a signed-in user and none is signed in, the URL is
 * kept in the singleton's deepLinkUrl and the landing page opens. handlePendingDeepLink replays it
 * later through the same parser and then clears it.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.apptype.DeepLinkAction;
import com.drarirel.amp.apptype.DeepLinkType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.register.CastlightRegisterActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.scenes.program.ProgramPagerFragment;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkManager {

    /**
     * This flag is used to distinguish whether deepLinkUrl
     * should be handled as Strictly defined or follows theBranch.io way.
     */
    private boolean isFromBranchIODeeplink = false;

    /**
     * Created lazily by getInstance; the private constructor keeps other code from making a second
     * instance.
     */
    private static DeepLinkManager instance;

    private DeepLinkManager() {
    }

    /**
     * Pending link saved by the open methods when the user must sign in first; null when nothing
     * is pending.
     */
    private String deepLinkUrl;

    private Intent createHomeIntent(Context context) {
        Intent homeIntent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the current task, so each stack built below starts from a
        // fresh MainActivity rather than on top of whatever screen was open.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return homeIntent;
    }

    /**
     * Signs out any current session first, so registration always starts signed out. It then
     * stacks the landing page under a web view that loads the register URL, so going back from the
     * web page returns to the landing page.
     */
    private void openRegisterBasics(Context context) {
        if (AMPShareprefer.isLogin()) {
            AuthManager.getInstance().clearSession();
        }
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String registerUrl = ResourceUtils.getVerifyInfoRegisterUrl();
        Intent registerWebViewIntent = new Intent(context, WebViewActivityV2.class);
        registerWebViewIntent.putExtra("TITLE", "");
        registerWebViewIntent.putExtra("URL", registerUrl);
        registerWebViewIntent.putExtra("TRANSPARENT_HEADER", true);
        TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .addNextIntentWithParentStack(registerWebViewIntent)
                .startActivities();
    }

    /**
     * Same stack shape as openRegisterBasics, but the top screen is the code-based registration
     * activity, which receives the code as an extra; from handleUri the code is null when the
     * query lacks it.
     */
    private void openCastlightRegister(Context context, String code) {
        if (AMPShareprefer.isLogin()) {
            AuthManager.getInstance().clearSession();
        }
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent registerWebViewIntent = new Intent(context, CastlightRegisterActivity.class);
        registerWebViewIntent.putExtra("CASTLIGHT_CODE", code);
        TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .addNextIntentWithParentStack(registerWebViewIntent)
                .startActivities();
    }

    public static DeepLinkManager getInstance() {
        if (instance == null) {
            instance = new DeepLinkManager();
        }
        return instance;
    }

    private void handleCastlightLink(String deepLinkUrl, Context context) {
        deepLinkUrl = deepLinkUrl.replace("//", "/");
        String[] params = deepLinkUrl.split("/");
        if (params.length == 3) {
            String code = params[params.length - 1];
            openCastlightRegister(context, code);
        } else {
            openHomeOrLanding(context);
        }
    }

    private void openHomeOrLanding(Context context) {
        // Signed-in users get the main screen, anyone else the landing page; this is the fallback
        // for unknown or malformed links.
        if (AMPShareprefer.isLogin()) {
            //If user is already logged in
            MainActivity.launch(context);
            return;
        }
        LandingPageActivity.startLandingPage(context);
    }

    private void handleBasicsLink(String deepLinkUrl, Context context) {
        deepLinkUrl = deepLinkUrl.replace("//", "/");
        String[] params = deepLinkUrl.split("/");
        String param = params.length >= 3 ? params[2] : "register"; // links without a path segment are treated as register

        if (param.contains("login")) { // login links, optionally with verified=true
            if (param.contains("verified=true")) {
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.REGISTRAION, EventTrackerConstant.EventConstant.EMAIL_VERIFIED);
            }
            // The session is cleared whether or not the link is marked verified, so a login link
            // always reaches a signed-out login screen.
            AuthManager.getInstance().clearSession();
            LandingPageActivity.startLandingPageWithLogin(context);
        } else if (param.contentEquals("register")) {
            openRegisterBasics(context);
        } else if (params.length > 5 && params[2].equals("activities")) {// team invitation: activities/{ACTIVITY_ID}/.../{TEAM_ID}
            String activityId = params[3];
            String teamId = params[5];
            int actId = -1;
            int teamInviteId = -1;
            // If the activity id fails to parse, the team id is never parsed and both stay -1; if
            // only the team id fails, it stays -1. Either case goes to the landing page below.
            try {
                actId = Integer.parseInt(activityId);
                teamInviteId = Integer.parseInt(teamId);
            } catch (NumberFormatException e) {
                AppLogger.logException(e);
            }

            // Signed-out users reach the landing page here without the link being saved as
            // pending.
            if (!AMPShareprefer.isLogin() || actId == -1 || teamInviteId == -1) {
                LandingPageActivity.startLandingPage(context);
            } else {
                openActivityDetail(context, deepLinkUrl, actId, teamInviteId);
            }
        } else {
            openHomeOrLanding(context);
        }
    }

    private void openCoachChat(Context context, String deepLinkUrl) {
        boolean isLoggedIn = AMPShareprefer.isLogin();
        // The chat tab opens directly only when the user is signed in, the daily check-in toggle
        // is on and the coaching manager picks the chat backend; all three are read at call time.
        boolean isCoachChatFlagOn = FeatureToggleManager.getInstance().isDailyCheckInEnabled();
        boolean isCometChatEnable = CoachingManager.getInstance().shouldUseCometChat();
        boolean isUserQualifiedForChat = isLoggedIn && isCoachChatFlagOn && isCometChatEnable;
        if (isUserQualifiedForChat) {
            AppLogger.logDebug("handleOpenCoachChat user is qualified to open coach chat");
            Intent homeIntent = createHomeIntent(context);
            Intent chatIntent = new Intent(context, MainActivity.class);
            chatIntent.putExtra("pre_selected_tab", AMPTabV2.CHAT.name());
            TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntentWithParentStack(chatIntent)
                    .startActivities();
        } else {
            AppLogger.logDebug("handleOpenCoachChat user is not qualified to open coach chat");
            // The URL is saved in every unqualified case, including for signed-in users, so a
            // later handlePendingDeepLink call replays it.
            this.deepLinkUrl = deepLinkUrl;
            if (!isLoggedIn) {
                LandingPageActivity.startLandingPage(context);
            } else {
                // Open the main screen on the chat tab
                MainActivity.launchWithTab(context, AMPTabV2.CHAT);
            }
        }
    }

    /**
     * For signed-out users this only writes a debug log: no screen opens and the link is not saved
     * as pending.
     */
    private void openHome(Context context) {
        boolean isLoggedIn = AMPShareprefer.isLogin();
        if (!isLoggedIn) {
            AppLogger.logDebug("handleOpenHome user is not qualified to open home");
        } else {
            AppLogger.logDebug("handleOpenHome user is qualified to open home");
            Intent homeIntent = createHomeIntent(context);
            // The first intent clears the task; this second MainActivity intent carries
            // pre_selected_tab so the top screen opens on the home tab.
            Intent tmpIntent = new Intent(context, MainActivity.class);
            tmpIntent.putExtra("pre_selected_tab", AMPTabV2.HOME.name());
            TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntentWithParentStack(tmpIntent)
                    .startActivities();
        }
    }

    /**
     * The order of checks matters. Sign-in is checked first, so only signed-out users get the link
     * saved. The configuration check comes next and, when it fails, opens the plain main screen
     * with no tab preselected.
     */
    private void openMyProgramAt(ProgramPagerFragment.ProgramTabs tab, Context context, String deepLinkUrl) {
        boolean isLoggedIn = AMPShareprefer.isLogin();
        if (!isLoggedIn) {
            AppLogger.logDebug("handleOpenMyProgramAt " + tab.name() + " user is not logged in, saving deep link");
            this.deepLinkUrl = deepLinkUrl;
            LandingPageActivity.startLandingPage(context);
        } else if (!AppUtils.isDrarirelIdInConfiguration()) {
            AppLogger.logDebug("handleOpenMyProgramAt " + tab.name() + " program page is not enabled");
            MainActivity.launch(context);
        } else {
            AppLogger.logDebug("handleOpenMyProgramAt " + tab.name() + " user is qualified to open my program");
            // The intent carries only the MY_PROGRAM tab, so the sub-tab is passed through this
            // static setter before launch.
            ProgramPagerFragment.Companion.setSelectedTab(tab);
            Intent homeIntent = createHomeIntent(context);
            Intent tmpIntent = new Intent(context, MainActivity.class);
            tmpIntent.putExtra("pre_selected_tab", AMPTabV2.MY_PROGRAM.name());
            TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntentWithParentStack(tmpIntent)
                    .startActivities();
        }
    }

    private void openMyProgress(Context context, String deepLinkUrl) {
        openMyProgramAt(ProgramPagerFragment.ProgramTabs.MY_PROGRESS, context, deepLinkUrl);
    }

    private void openProgramOverview(Context context, String deepLinkUrl) {
        openMyProgramAt(ProgramPagerFragment.ProgramTabs.PROGRAM_OVERVIEW, context, deepLinkUrl);
    }

    /**
     * Uses the part of the host before the first dot as the client name, so acme.example.com gives
     * acme. A host made only of dots splits into an empty array, and then no screen opens.
     */
    private void openRightwaySso(String rightwayClient, Context context) {
        String[] clientName = rightwayClient.split("\\.");
        if (clientName.length > 0) {
            LandingPageActivity.startLandingPageWithSsoClient(context, clientName[0]);
        }
    }

    /**
     * activeInvitationId is -1 for plain activity links from both parsers; only team invitation
     * links pass a real team id.
     */
    private void openActivityDetail(Context context, String deepLinkUrl, int activityId, int activeInvitationId) {
        if (AMPShareprefer.isLogin()) {
            Intent homeIntent = createHomeIntent(context);
            Intent activityIntent = new Intent(context, ActivityDetailActivity.class);
            activityIntent.putExtra("ACTIVITY_ID", activityId);
            activityIntent.putExtra("INVITED_TEAM_ID", activeInvitationId);
            TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntentWithParentStack(activityIntent)
                    .startActivities();
        } else {
            this.deepLinkUrl = deepLinkUrl;
            LandingPageActivity.startLandingPage(context);
        }
    }

    private void openPathDetail(Context context, String deepLinkUrl, int pathId) {
        // Signed in: home, then path detail tagged with the dynamic-link section for tracking.
        // Signed out: the link is saved and the landing page opens.
        if (AMPShareprefer.isLogin()) {
            Intent homeIntent = createHomeIntent(context);
            Intent pathDetailIntent = new Intent(context, V2PathDetailActivity.class);
            pathDetailIntent.putExtra("PATH_ID", pathId);
            pathDetailIntent.putExtra("PATH_SECTION_TRACKING", EventTrackerConstant.EventSection.DYNAMIC_LINK.getValue());
            TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent)
                    .addNextIntentWithParentStack(pathDetailIntent)
                    .startActivities();
        } else {
            this.deepLinkUrl = deepLinkUrl;
            LandingPageActivity.startLandingPage(context);
        }
    }

    /**
     * Builds the stack as home, then path if pathId > 0, then practice if practiceId > 0, each
     * with addNextIntent, so no parent stacks are added. For a handleUri link without path-id,
     * pathId is -1 and the stack is home then practice; if neither id is positive, only home
     * opens.
     */
    private void openPracticeDetail(Context context, String deepLinkUrl, int practiceId, int pathId) {
        if (AMPShareprefer.isLogin()) {
            Intent homeIntent = createHomeIntent(context);
            TaskStackBuilder taskBuilder = TaskStackBuilder.create(context)
                    .addNextIntent(homeIntent);

            if (pathId > 0) {
                Intent pathDetailIntent = new Intent(context, V2PathDetailActivity.class);
                pathDetailIntent.putExtra("PATH_ID", pathId);
                taskBuilder.addNextIntent(pathDetailIntent);
            }

            if (practiceId > 0) {
                Intent practiceDetailIntent = new Intent(context, V2PracticeDetailActivity.class);
                practiceDetailIntent.putExtra("PRACTICE_ID", practiceId);
                practiceDetailIntent.putExtra("PRACTICE_SECTION_TRACKING", EventTrackerConstant.EventSection.DYNAMIC_LINK.getValue());
                if (pathId > 0) {
                    practiceDetailIntent.putExtra("PATH_ID", pathId);
                }
                taskBuilder.addNextIntent(practiceDetailIntent);
            }
            taskBuilder.startActivities();
        } else {
            this.deepLinkUrl = deepLinkUrl;
            LandingPageActivity.startLandingPage(context);
        }
    }

    /**
     * Splash page is a web view page, in order to deep link into it, we need to create
     * an Uri leading to a web view.
     */
    private void openAgileHealthSplash(Context context, String deepLinkUrl) {
        // The tracking event fires only for signed-in users, after the web view stack has started.
        if (AMPShareprefer.isLogin()) {
            final String url = buildSplashPageUrl(deepLinkUrl);
            Intent homeIntent = createHomeIntent(context);
            Intent tmpIntent = new Intent(context, WebViewActivityV2.class);
            tmpIntent.putExtra("URL", url);
            tmpIntent.putExtra("TRANSPARENT_HEADER", true);
            tmpIntent.putExtra("TITLE", "");
            TaskStackBuilder.create(context).addNextIntent(homeIntent).addNextIntentWithParentStack(tmpIntent).startActivities();
            trackDeepLinkClicked();
        } else {
            this.deepLinkUrl = deepLinkUrl;
            LandingPageActivity.startLandingPage(context);
        }
    }

    /**
     * Track deep link event
     */
    private void trackDeepLinkClicked() {
        // Both property values are fixed, so every call reports the same destination whatever the
        // link was.
        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put(EventTrackerConstant.EventPropertyKey.RESOURCE_TYPE.getValue(), "Deep Link");
        eventProperties.put("Destination Name", "Connect Care for Hypertension Enrollment");
        EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.SPLASH_PAGE,
                EventTrackerConstant.EventConstant.DEEP_LINK_CLICKED, eventProperties);
    }

    /**
     * Resets the pending link, so getDeepLinkUrl reports nothing pending until an open method
     * saves one again.
     */
    public void clearDeepLinkUrl() {
        this.deepLinkUrl = null;
    }

    public String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public String buildSplashPageUrl(String deepLinkUrl) {
        String wcmPath = ResourceUtils.getDomainUrl() + deepLinkUrl.substring(deepLinkUrl.indexOf("splash-page"));
        StringBuilder sb = new StringBuilder(wcmPath);
        User user = AMPShareprefer.getUser();
        // With no stored user the id is empty, giving drarirel_id= with no value.
        String drarirelId = user != null ? user.getUserInfo().getDrarirelId() : "";
        // The separator depends on a ? anywhere in the full link, which covers a query placed
        // after splash-page.
        String parameter = deepLinkUrl.contains("?") ? "&drarirel_id=" : "?drarirel_id=";
        sb.append(parameter)
                .append(drarirelId)
                .append("&access_token=")
                .append(OkHttpManager.getIdToken());
        return sb.toString();
    }

    public void handleBranchIoUri(Uri uri, Context context) {
        isFromBranchIODeeplink = true;
        // Path segments exclude the host, so a path /activity/42 gives [activity, 42] and the id
        // 42 at index 1. Practice links carry the path id at index 1 and the practice id at index
        // 2.
        DeepLinkAction action = DeepLinkAction.fromBranchIOUri(uri);
        switch (action) {
            case OPEN_ACTIVITY:
                try {
                    int activityId = Integer.parseInt(uri.getPathSegments().get(1));
                    openActivityDetail(context, uri.toString(), activityId, -1);
                    break;
                } catch (Exception e) {
                    AppLogger.logThrowable(e);
                    LogManager.logError("Failed to open Activity from Branch.io Deeplink: " + e.getMessage());
                }
                break;
            case OPEN_PATH:
                try {
                    int pathId = Integer.parseInt(uri.getPathSegments().get(1));
                    openPathDetail(context, uri.toString(), pathId);
                    break;
                } catch (Exception e) {
                    AppLogger.logThrowable(e);
                    LogManager.logError("Failed to open Path from Branch.io Deeplink: " + e.getMessage());
                }
                break;
            case OPEN_PRACTICE:
                try {
                    int pathId = Integer.parseInt(uri.getPathSegments().get(1));
                    int pracId = Integer.parseInt(uri.getPathSegments().get(2));
                    openPracticeDetail(context, uri.toString(), pracId, pathId);
                    break;
                } catch (Exception e) {
                    AppLogger.logThrowable(e);
                    LogManager.logError("Failed to open Practice from Branch.io Deeplink: " + e.getMessage());
                }
                break;
            case OPEN_COACH_CHAT:
                openCoachChat(context, uri.toString());
                break;
            case OPEN_HOME:
                openHome(context);
                break;
            case OPEN_MY_PROGRESS:
                openMyProgress(context, uri.toString());
                break;
            case OPEN_PROGRAM_OVERVIEW:
                openProgramOverview(context, uri.toString());
                break;
            // Actions with no case here, including some that handleUri supports, fall back to home
            // or landing.
            default:
                openHomeOrLanding(context);
                break;
        }
    }

    /**
     * Handle deep links by their action.
     */
    public void handleUri(Uri uri, Context context) {
        isFromBranchIODeeplink = false;
        DeepLinkAction action = DeepLinkAction.fromUri(uri);
        switch (action) {
            case REGISTER_BASICS:
                openRegisterBasics(context);
                break;
            case REGISTER_CASTLIGHT:
                // getQueryParameter returns null when code is absent, and that null is passed on
                // unchanged.
                String code = uri.getQueryParameter("code");
                openCastlightRegister(context, code);
                break;
            case OPEN_CONNECT_CARE_ONBOARDING:
                // Signed in, the main screen opens in onboarding mode; otherwise the link is saved
                // for replay after sign-in.
                if (AMPShareprefer.isLogin()) {
                    MainActivity.launchWithOnboarding(context, true);
                } else {
                    deepLinkUrl = uri.toString();
                    LandingPageActivity.startLandingPage(context);
                }
                break;
            case OPEN_ACTIVITY:
                try {
                    // Integer.parseInt throws NumberFormatException for a missing parameter as
                    // well as for non-digits, so both are caught; the link is then only logged and
                    // no screen opens.
                    int activityId = Integer.parseInt(uri.getQueryParameter("content-id"));
                    openActivityDetail(context, uri.toString(), activityId, -1);
                } catch (NumberFormatException e) {
                    AppLogger.logException(e);
                }
                break;
            case OPEN_PATH:
                try {
                    int pathId = Integer.parseInt(uri.getQueryParameter("content-id"));
                    openPathDetail(context, uri.toString(), pathId);
                } catch (NumberFormatException e) {
                    AppLogger.logException(e);
                }
                break;
            case OPEN_PRACTICE:
                try {
                    int pracId = Integer.parseInt(uri.getQueryParameter("content-id"));
                    String parentPath = uri.getQueryParameter("path-id");
                    // path-id is optional; when it is absent or empty the value is -1, which
                    // openPracticeDetail treats as no path screen.
                    int parentPathId = StringUtils.isNotEmpty(parentPath) ? Integer.parseInt(parentPath) : -1;
                    openPracticeDetail(context, uri.toString(), pracId, parentPathId);
                } catch (NumberFormatException e) {
                    AppLogger.logException(e);
                }
                break;
            case OPEN_TEAM_ACTIVITY_INVITATION:
                try {
                    int activityIdQueryParam = Integer.parseInt(uri.getQueryParameter("activity-id"));
                    int teamId = Integer.parseInt(uri.getQueryParameter("team-id"));
                    openActivityDetail(context, uri.toString(), activityIdQueryParam, teamId);
                } catch (NumberFormatException e) {
                    AppLogger.logException(e);
                }
                break;
            case OPEN_AGILE_HEALTH_SPLASH_PAGE:
                openAgileHealthSplash(context, uri.toString());
                break;
            case OPEN_RIGHTWAY_SSO_LOGIN:
                // The SSO client is taken from the host, not from the path or query.
                openRightwaySso(uri.getHost(), context);
                break;
            case OPEN_COACH_CHAT:
                openCoachChat(context, uri.toString());
                break;
            case OPEN_HOME:
                openHome(context);
                break;
            default:
                openHomeOrLanding(context);
                break;
        }
    }

    /**
     * Handles the saved pending deep link and clears it afterwards.
     */
    public void handlePendingDeepLink(Context context) {
        // deepLinkUrl must be set before this call, because Uri.parse throws on null; callers
        // check getDeepLinkUrl first.
        Uri uri = Uri.parse(deepLinkUrl);
        if (isFromBranchIODeeplink) {
            handleBranchIoUri(uri, context);
        } else {
            handleUri(uri, context);
        }
        // Clearing runs after the replay, so a URL the handler saves again, for example when coach
        // chat is still not available, is dropped as well.
        clearDeepLinkUrl();
    }

    /* ----------------------------------------------------------------
     * Handles path-based BASICS and CASTLIGHT links.
     * ----------------------------------------------------------------*/
    public void handleDeepLinkType(String deepLinkUrl, Context context) {
        DeepLinkType deepLinkType = new DeepLinkType(deepLinkUrl);
        // Type values without a case leave the switch with nothing opened.
        switch (deepLinkType.getType()) {
            case BASICS:
                handleBasicsLink(deepLinkUrl, context);
                break;
            case CASTLIGHT:
                handleCastlightLink(deepLinkUrl, context);
                break;
            case UN_KNOW:
                openHomeOrLanding(context);
                break;
        }
    }
}
