/*
 * Drives the activity detail screen. It loads an activity through ActivityService, adds video and
 * legal-document data, and gathers completions, progress, team and device data. It then turns the
 * result into a flat list of ActivityDetailItem rows for the view. Almost every network callback
 * ends in onLeaveTeam, which rebuilds that list from the presenter's mutable fields (activity,
 * trackingDataList, teamActivity, totalValue, surveyLink, the progress date range and the display
 * flags), so those fields must be set before it runs. User actions such as join, complete, undo,
 * schedule and team join or leave send a request, reload the activity or program status, and post
 * an ACTIVITY notification so other screens refresh.
 */
package com.drarirel.amp.feature_v2.activity;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.socialconsent.LegalDocumentService;
import com.drarirel.amp.feature_v2.activity.team.TeamActivity;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.feature_v2.manager.PassiveManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.listitem.ActivityProgress;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.schema.LesMillsVideo;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.activity.BatchCompleteBody;
import com.drarirel.amp.schema.activity.CombiningPassiveData;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.CompleteTrackingData;
import com.drarirel.amp.schema.activity.IncentiveResponse;
import com.drarirel.amp.schema.activity.PassiveTrackingDate;
import com.drarirel.amp.schema.activity.TrackingDatesBody;
import com.drarirel.amp.schema.team.InvitationResponse;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamJoinedResult;
import com.drarirel.amp.schema.team.TeamProgressResponse;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves one detail screen and holds the Activity currently shown. Most public
 * methods read that field without a null check, so they assume loadActivityDetail has already
 * delivered an activity.
 */
public class ActivityDetailPresenter implements ActivityDetailContract.Presenter {
    /**
     * Compared case-insensitively with the recurrence type label in isTrackingDisabled to
     * recognise one-time tracking activities.
     */
    public static final String ACTIVITY_ONCE_TYPE = "ONCE";
    public static final String ACTIVITY_WEEKLY_TYPE = "WEEKLY";
    public static final String ACTIVITY_MONTHLY_TYPE = "MONTHLY";
    /**
     * These markers are searched for as substrings of raw HTTP error bodies, not parsed as fields.
     * A body containing TRACKED_TRACKING_DATE means the chosen date was already tracked, and
     * submitActivity handles it like a success.
     */
    private final String ACTIVITY_TRACK_DATE_COMPLETED = "TRACKED_TRACKING_DATE";
    private final String ACTIVITY_JOINED = "ACTIVITY_JOINED";
    /**
     * NOT_FOUND and ACTIVITY_NOT_JOINED are matched the same substring way in the undo, complete
     * and batch-complete error handlers.
     */
    private final String ACTIVITY_UNDO_NOT_FOUND = "NOT_FOUND";
    private final String ACTIVITY_NOT_JOINED = "ACTIVITY_NOT_JOINED";
    /**
     * The view is used for every UI effect, and its context is passed to most NetworkObserver
     * instances.
     */
    private ActivityDetailContract.View view;
    private Activity activity;
    private List<ActivityDetailItem> dataUI;
    /**
     * Completions for the current activity. fetchProgressData, fetchTeamProgress (converted from
     * team tracking dates) and submitCompletions replace it, and it feeds both the progress row
     * and the passive merge in processPassiveTracking.
     */
    private List<CompleteActivity> trackingDataList;
    /**
     * Team incentive results from the last fetchTeamProgress; sumIncentivePoints reads them and
     * yields 0 while this is null.
     */
    private List<IncentiveResponse> incentiveResponses;
    private ActivityService activityService;
    private ConnectWellService connectWellService;
    /**
     * The team the user was invited to. -1 means none, and only values above 0 trigger invitation
     * handling in loadActivityDetail, setItemCompleted and onSocialConsentAccepted.
     */
    private int invitedTeamId = -1;
    /**
     * isShowInvitationView forces the not-joined layout even for a joined user, so an invitation
     * to a different team can be shown in place of the joined rows.
     */
    private boolean isReadOnly, isShowInvitationView = false;
    /**
     * Joined team, invited team and invited team progress from fetchTeamActivity, read when the
     * TEAM_INVITE row is built.
     */
    private ActivityDetailItem.TeamActivity teamActivity;
    /**
     * When true, a preventive form shows its submission progress row instead of its resource rows;
     * setExpanded and onFormSubmitted set it.
     */
    private boolean isShowFormSubmissionProgress = false;
    /**
     * Device total for the not-joined passive status card, written by fetchDeviceProgress before
     * the rebuild that displays it.
     */
    private long totalValue = 0;
    /**
     * Set only by loadSurvey. Without it no ASSESSMENT row is built, and joinActivity rebuilds the
     * list instead of opening the survey.
     */
    private SurveyLink surveyLink;
    private final HealthConnectManager healthConnectManager;
    /**
     * Date range for progress requests. fetchProgressData fills both only while either is null, so
     * after submitSurvey or a first fetch sets them, later fetches reuse the same range.
     */
    private String progressStartDate = null;
    private String progressEndDate = null;

    /**
     * isReadOnly is fixed for the presenter's life and forces the read-only layout in
     * buildDetailItems. Health Connect access and both services are taken once here from their
     * singletons.
     */
    public ActivityDetailPresenter(ActivityDetailContract.View view, boolean isReadOnly) {
        this.healthConnectManager = HealthConnectManager.getInstance();
        this.view = view;
        this.isReadOnly = isReadOnly;
        activityService = APIManager.getInstance().getActivityService();
        connectWellService = APIManager.getInstance().getConnectWellService();
    }

    /**
     * Lets the caller of fetchProgressData decide what follows a successful or failed fetch of
     * completions and progress. Only the non-team path of that method invokes it.
     */
    private interface FetchProgressDataCallback {
        void onFailure();

        void onSuccess();
    }

    /**
     * Rebuilds the whole row list from presenter state on every call. Row order comes from the
     * sequence of adds below. Positions 0 and 1 always hold the banner and short text, which is
     * why several team rows are inserted at index 2: that places them directly under the short
     * text and shifts any later rows down.
     */
    private List buildDetailItems(Activity activity) {
        List items = new ArrayList();
        // hideActivity is true for a joined user unless an invitation to another team is being
        // shown. It selects the joined layout (progress, history, team rows) over the join layout.
        boolean hideActivity = !isShowInvitationView && activity.hasJoined();
        // The read-only state is stored on the held activity, so the view sees it through the
        // activity passed to showItems.
        this.activity.setReadOnly(isReadOnly || isTrackingDisabled());

        items.add(new ActivityDetailItem(ActivityDetailItem.Type.TOP_BANNER));
        items.add(buildShortTextItem(activity));
        // The max-points tile appears only in the joined layout.
        if (!hideActivity && activity.isMaxPointAchieved()) {
            items.add(new ActivityDetailItem(ActivityDetailItem.Type.MAX_POINT_ACHIEVED_TILE));
        }
        // Activities flagged by isRas get a tobacco row carrying their RAS description, before any
        // required-level row.
        if (activity.isRas()) {
            items.add(buildTobaccoItem(activity));
        }
        // In the read-only view, the required-level row is added only when the level string is
        // still non-empty after being copied onto the row view.
        if (isReadOnly && StringUtil.isNotEmpty(activity.getAssignToLevel())) {
            ActivityDetailItem requiredLevelItem = buildRequiredLevelItem(activity);
            if (!requiredLevelItem.getRequiredLevelView().getAssigneLevel().isEmpty()) {
                items.add(requiredLevelItem);
            }
        }

        // Read-only or finished activities stop here with resources, description and a completed
        // row. No join, progress, device or team rows are built for them.
        if (isReadOnly || isTrackingDisabled()) {
            items.addAll(buildResourceItems(activity, hideActivity));
            items.add(buildLongTextItem(activity));
            items.add(buildCompletedViewItem());
            return items;
        }

        // Joined layout: informational activities get a complete button. Self and passive tracking
        // get the progress row fed by trackingDataList, and passive tracking may also get a
        // connect-device row.
        if (hideActivity) {
            switch (activity.getType()) {
                case INFORMATIONAL:
                    items.add(new ActivityDetailItem(ActivityDetailItem.Type.COMPLETE_BUTTON));
                    break;
                case SELF_TRACKING:
                case PASSIVE_TRACKING:
                    // trackingDataList may still be null if no progress fetch has finished yet;
                    // the row then carries a null list.
                    items.add(buildProgressItem(trackingDataList));

                    //passive tracking device status
                    ActivityDetailItem deviceStatusItem = buildPassiveDeviceItem(activity);
                    if (deviceStatusItem != null) {
                        items.add(deviceStatusItem);
                    }
                    break;
            }
        } else {
            // A not-joined passive activity (except mindful minutes) shows a device status card.
            // Its texts depend on the secondary type and on which platform is primary and
            // authorised.
            if (activity.getType() == Activity.Type.PASSIVE_TRACKING &&
                    activity.getSecondaryType() != Activity.SecondaryType.MINDFUL_MINUTES) {
                ActivityDetailItem deviceStatusItem = new ActivityDetailItem(ActivityDetailItem.Type.DEVICE_STATUS);
                ActivityDetailItem.DeviceStatus deviceStatus = new ActivityDetailItem.DeviceStatus();
                deviceStatusItem.setDeviceStatus(deviceStatus);
                items.add(deviceStatusItem);

                // Secondary types other than steps, sleep and active minutes keep empty names and
                // no tracking icon.
                String deviceName = "";
                String progressName = "";
                String connectName = "";
                String notConnectMessage = ResourceUtils.getString(R.string.activity_device_not_connect_message);
                switch (activity.getSecondaryType()) {
                    case STEPS:
                        deviceName = ResourceUtils.getString(R.string.activity_passive_type_steps);
                        progressName = ResourceUtils.getString(R.string.activity_passive_text_steps);
                        connectName = ResourceUtils.getString(R.string.activity_device_connected_steps);
                        deviceStatus.setTrackingIcon(R.drawable.ic_24px_steps);
                        break;
                    case SLEEPS:
                        deviceName = ResourceUtils.getString(R.string.activity_passive_type_sleep);
                        progressName = ResourceUtils.getString(R.string.activity_passive_text_hours_of_sleep);
                        connectName = ResourceUtils.getString(R.string.activity_device_connected_sleep);
                        deviceStatus.setTrackingIcon(R.drawable.ic_sleeping_gray_light);
                        break;
                    case ACTIVE_MINUTES:
                        deviceName = ResourceUtils.getString(R.string.activity_passive_type_active_minutes);
                        progressName = ResourceUtils.getString(R.string.activity_passive_text_active_minutes);
                        connectName = ResourceUtils.getString(R.string.activity_device_connected_active_minutes);
                        deviceStatus.setTrackingIcon(R.drawable.ic_24px_steps);
                        break;
                }
                // The generic not-connected message is the fallback when neither platform branch
                // below overwrites it.
                notConnectMessage = String.format(notConnectMessage, deviceName);
                int progressFormatResourceId;
                // ONE_TIME shares the weekly wording. Any other recurrence, such as daily, uses
                // the day wording.
                switch (activity.getRecurrence().getRecurrenceType()) {
                    case WEEKLY:
                    case ONE_TIME:
                        progressFormatResourceId = R.string.activity_device_week_value_text;
                        break;
                    case MONTHLY:
                        progressFormatResourceId = R.string.activity_device_month_value_text;
                        break;
                    default:
                        progressFormatResourceId = R.string.activity_device_day_value_text;
                }
                // The chosen period template is filled with the type's progress noun, so steps
                // with weekly recurrence combine the week template with the steps text.
                deviceStatus.setTrackingMessage(String.format(ResourceUtils.getString(progressFormatResourceId), progressName));
                // Defaults assume a connected, permitted device; the branches below switch to a
                // warning icon and set missPermit when the type's permission is absent.
                deviceStatus.setDeviceConnectedIcon(R.drawable.ic_activity_complete_outline_green);
                deviceStatus.setMissPermit(false);
                // Each branch requires a different stored primary device, so at most one applies.
                // When the type is permitted, the card shows totalValue and the connected title;
                // otherwise it shows a missing-permission message naming the platform and the
                // lowercased type name.
                if (isHealthConnectSelected()) {
                    deviceStatus.setDevice(ActivityDetailItem.ConnectedDevice.HEALTH_CONNECT);
                    deviceStatus.setHealthPlatformConnected(true);
                    if (healthConnectManager.isPermissionGranted(HealthType.from(activity.getSecondaryType()))) {
                        notConnectMessage = String.format(connectName, ResourceUtils.getString(R.string.google_fit_title));
                        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
                            // Sleep totals are divided by 60 and printed with one decimal, e.g.
                            // 450 gives "7.5". Other types go through NumberUtils.formatNumber.
                            deviceStatus.setTrackingValue(String.format("%.1f", totalValue / 60f));
                        } else {
                            deviceStatus.setTrackingValue(NumberUtils.formatNumber(totalValue));
                        }
                        deviceStatus.setConnectTitle(ResourceUtils.getString(R.string.activity_device_connected_text));
                    } else {
                        notConnectMessage = String.format(ResourceUtils.getString(R.string.activity_device_connected_message_miss_allowance), ResourceUtils.getString(R.string.google_fit_title), deviceName.toLowerCase());
                        deviceStatus.setMissPermit(true);
                        deviceStatus.setDeviceConnectedIcon(R.drawable.ic_24px_warn_orange);
                        deviceStatus.setConnectTitle(ResourceUtils.getString(R.string.activity_device_connected_text_miss_allowance));
                    }
                } else if (isFitbitConnected()) {
                    deviceStatus.setDevice(ActivityDetailItem.ConnectedDevice.FITBIT);
                    deviceStatus.setHealthPlatformConnected(true);
                    if (FitbitManager.getInstance().isTypeAuthorized(HealthType.from(activity.getSecondaryType()))) {
                        notConnectMessage = String.format(connectName, ResourceUtils.getString(R.string.fit_bit_title));
                        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
                            deviceStatus.setTrackingValue(String.format("%.1f", totalValue / 60f));
                        } else {
                            deviceStatus.setTrackingValue(NumberUtils.formatNumber(totalValue));
                        }
                        deviceStatus.setConnectTitle(ResourceUtils.getString(R.string.activity_device_connected_text));
                    } else {
                        notConnectMessage = String.format(ResourceUtils.getString(R.string.activity_device_connected_message_miss_allowance), ResourceUtils.getString(R.string.fit_bit_title), deviceName.toLowerCase());
                        deviceStatus.setMissPermit(true);
                        deviceStatus.setDeviceConnectedIcon(R.drawable.ic_24px_warn_orange);
                        deviceStatus.setConnectTitle(ResourceUtils.getString(R.string.activity_device_connected_text_miss_allowance));
                    }
                }
                // Whichever message the branches settled on, or the generic fallback, becomes the
                // card text.
                deviceStatus.setConnectMessage(notConnectMessage);
            }
        }

        // A preventive form with a non-empty submitted file name also gets a track-submitted
        // button below its resources.
        boolean showSubmittedButton = activity.getSubmittedFormFileName() != null && !activity.getSubmittedFormFileName().isEmpty();
        // buildResourceItems returns an empty list for preventive forms in the not-joined layout,
        // so such forms add no resources here.
        List itemList = buildResourceItems(activity, hideActivity);
        if (itemList != null) {
            if (activity.getType() == Activity.Type.PREVENTIVE_FORM) {
                // The form progress row replaces the resources once the user expands it through
                // setExpanded or onFormSubmitted, or once the processing status equals FINISHED.
                if (!isShowFormSubmissionProgress && !Activity.FormStatus.FINISHED.toString().equals(activity.getFormProcessingStatus())) {
                    items.addAll(itemList);
                    if (showSubmittedButton) {
                        items.add(buildSubmittedButtonItem());
                    }
                } else {
                    items.add(buildFormProgressItem(activity));
                }
            } else {
                items.addAll(itemList);
            }
        }

        boolean isEmployerVerified = activity.getType() == Activity.Type.EMPLOYER_VERIFIED;
        // In the joined layout the description appears only for employer-verified activities or
        // when the activity marks it visible.
        if (isReadOnly || !hideActivity || isEmployerVerified || activity.isDescriptionVisible()) {
            items.add(buildLongTextItem(activity));
        }

        // Assessments get the survey row once a link has loaded. Screenings get the screening row
        // when joined and a join button otherwise. Other types in the not-joined layout get join
        // controls chosen by size type.
        if (activity.getType() == Activity.Type.ASSESSMENT) {
            ActivityDetailItem assessmentItem = buildAssessmentItem();
            if (assessmentItem != null) {
                items.add(assessmentItem);
            }
        } else if (activity.getType() == Activity.Type.WELLMETRICS_SCREENING) {
            if (hideActivity) {
                ActivityDetailItem screeningItem = buildScreeningItem(activity);
                if (screeningItem != null) {
                    items.add(screeningItem);
                }
            } else {
                items.add(new ActivityDetailItem(ActivityDetailItem.Type.JOIN_BUTTON));
            }
        } else if (!hideActivity) {
            switch (activity.getSizeTypeOfActivity()) {
                case INDIVIDUAL:
                case COMPANY:
                    items.add(new ActivityDetailItem(ActivityDetailItem.Type.JOIN_BUTTON));
                    break;
                case TEAM:
                    // Index 2 places the team choice directly after the short text. With an
                    // invitation pending, the invite row takes that place instead, and nothing is
                    // inserted when the invited team is missing.
                    if (!isShowInvitationView) {
                        items.add(2, new ActivityDetailItem(ActivityDetailItem.Type.TEAM_JOIN_OR_CREATE_TEAM));
                    } else {
                        if (teamActivity != null && teamActivity.getInvitedTeam() != null) {
                            ActivityDetailItem invitedTeamItem = new ActivityDetailItem(ActivityDetailItem.Type.TEAM_INVITE);
                            invitedTeamItem.setTeamActivity(teamActivity);
                            items.add(2, invitedTeamItem);
                        }
                    }

                    if (activity.hasSocialConsent()) {
                        // Adding at items.size() appends. The social-consent row stays last
                        // because every later block requires the joined layout.
                        items.add(items.size(), new ActivityDetailItem(ActivityDetailItem.Type.TEAM_E_SIGN_AUTH_SOCIAL_INFO));
                    }
                    break;
            }
        }

        // Joined team activities get a team progress row, then either team info while progress is
        // below target or a TEAM_COMPLETED row at index 2 once target is reached; e.g. progress
        // 100 of target 100 selects the completed row.
        if (hideActivity && activity.getTeam() != null) {
            items.add(new ActivityDetailItem(ActivityDetailItem.Type.TEAM_PROGRESS));

            //show team info item and team completed item
            if (activity.getTeam().getTeamProgress() < activity.getTeam().getTeamTarget()) {
                items.add(new ActivityDetailItem(ActivityDetailItem.Type.TEAM_INFO));
            } else {
                items.add(2, new ActivityDetailItem(ActivityDetailItem.Type.TEAM_COMPLETED));
            }

            // The leaderboard row needs both rank lists, which fetchTeamProgress sets on the
            // activity.
            if (activity.getUserRanksList() != null && activity.getTeamRanks() != null) {
                items.add(new ActivityDetailItem(ActivityDetailItem.Type.TEAM_LEADER_BOARD_TILES));
            }
        }

        // History applies only to non-team self or passive tracking in the joined layout, and is
        // skipped when the activity has no point history.
        if (hideActivity && activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM && (activity.getType() == Activity.Type.PASSIVE_TRACKING || activity.getType() == Activity.Type.SELF_TRACKING)) {
            ActivityDetailItem historyItem = buildHistoryItem(activity);
            if (historyItem != null && activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM) {
                items.add(historyItem);
            }
        }
        return items;
    }

    /**
     * Returns a connect-button row, or null when nothing is missing, for mindful minutes, or for
     * non-passive types. The first check fires when no Health Connect permission exists and
     * FitbitManager lacks its scopes. The second fires when some platform is linked but neither
     * grants this activity's type; the message then names Health Connect if any of its permissions
     * exist, else the FitbitManager platform.
     */
    private ActivityDetailItem buildPassiveDeviceItem(Activity activity) {
        if (activity.getType() == Activity.Type.PASSIVE_TRACKING) {
            String deviceName = "";
            switch (activity.getSecondaryType()) {
                case STEPS:
                    deviceName = ResourceUtils.getString(R.string.activity_passive_type_steps);
                    break;
                case SLEEPS:
                    deviceName = ResourceUtils.getString(R.string.activity_passive_type_sleep);
                    break;
                case ACTIVE_MINUTES:
                    deviceName = ResourceUtils.getString(R.string.activity_passive_type_active_minutes);
                    break;
                case MINDFUL_MINUTES:
                    return null;
            }

            if (!healthConnectManager.hasAnyGrantedPermission() && !FitbitManager.getInstance().hasAllScopes()) {
                String connectDeviceMessage = String.format(ResourceUtils.getString(R.string.activity_device_not_connect_message), deviceName);
                ActivityDetailItem.ConnectButton connectButton = new ActivityDetailItem.ConnectButton();
                ActivityDetailItem connectButtonItem = new ActivityDetailItem(ActivityDetailItem.Type.CONNECT_BUTTON);
                connectButtonItem.setConnectButton(connectButton);
                connectButton.setConnectMessage(connectDeviceMessage);
                return connectButtonItem;
            }
            if (!(healthConnectManager.isPermissionGranted(HealthType.from(activity.getSecondaryType())) || FitbitManager.getInstance().isTypeAuthorized(HealthType.from(activity.getSecondaryType())))) {
                ActivityDetailItem connectButtonItem = new ActivityDetailItem(ActivityDetailItem.Type.CONNECT_BUTTON);
                ActivityDetailItem.ConnectButton connectButton = new ActivityDetailItem.ConnectButton();
                connectButtonItem.setConnectButton(connectButton);
                // The platform named is the one the user already linked, so the message asks for
                // the missing type on that platform.
                String device = ResourceUtils.getString(healthConnectManager.hasAnyGrantedPermission() ? R.string.google_fit_title : R.string.fit_bit_title);
                String deviceMessage = String.format(ResourceUtils.getString(R.string.activity_device_not_connect_message_device), deviceName, device);
                connectButton.setConnectMessage(deviceMessage);
                return connectButtonItem;
            }
        }

        return null;
    }

    /**
     * Returns null when the activity has no point history, and buildDetailItems then adds no row.
     * The recurrence type is carried along with the history entries.
     */
    private ActivityDetailItem buildHistoryItem(Activity activity) {
        if (activity.getPointHistory() != null && !activity.getPointHistory().isEmpty()) {
            ActivityDetailItem historyItem = new ActivityDetailItem(ActivityDetailItem.Type.HISTORY);
            ActivityDetailItem.PointHistory pointHistory = new ActivityDetailItem.PointHistory();
            historyItem.setPointHistory(pointHistory);
            pointHistory.setHistories(activity.getPointHistory());
            pointHistory.setRecurrenceType(activity.getRecurrence().getRecurrenceType());
            return historyItem;
        }
        return null;
    }

    /**
     * Returns null until loadSurvey has stored a link.
     */
    private ActivityDetailItem buildAssessmentItem() {
        if (surveyLink != null) {
            ActivityDetailItem assessmentItem = new ActivityDetailItem(ActivityDetailItem.Type.ASSESSMENT);
            assessmentItem.setSurveyLink(surveyLink);
            return assessmentItem;
        }
        return null;
    }

    private ActivityDetailItem buildScreeningItem(Activity activity) {
        return new ActivityDetailItem(ActivityDetailItem.Type.WELLMETRICS_SCREENING);
    }

    /**
     * The level string is copied onto the row view so buildDetailItems can test it there before
     * adding the row.
     */
    private ActivityDetailItem buildRequiredLevelItem(Activity activity) {
        ActivityDetailItem requiredLevelItem = new ActivityDetailItem(ActivityDetailItem.Type.REQUIRED_LEVEL);
        ActivityDetailItem.RequiredLevelView requiredLevelView = new ActivityDetailItem.RequiredLevelView();
        requiredLevelItem.setRequiredLevelView(requiredLevelView);
        requiredLevelView.setAssigneLevel(activity.getAssignToLevel());
        return requiredLevelItem;
    }

    /**
     * Carries the activity's RAS description into the tobacco row.
     */
    private ActivityDetailItem buildTobaccoItem(Activity activity) {
        ActivityDetailItem tobaccoItem = new ActivityDetailItem(ActivityDetailItem.Type.TOBACCO_VIEW);
        ActivityDetailItem.TobaccoRAS tobaccoRAS = new ActivityDetailItem.TobaccoRAS();
        tobaccoItem.setTobaccoRAS(tobaccoRAS);
        tobaccoRAS.setDesc(activity.getRasDescription());
        return tobaccoItem;
    }

    /**
     * Holds the header image, the formatted end date as deadline, and the short text.
     */
    private ActivityDetailItem buildShortTextItem(Activity activity) {
        ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.SHORT_TEXT);
        ActivityDetailItem.ShortText shortText = new ActivityDetailItem.ShortText();
        // Html.fromHtml returns a Spanned, and formatting it with %s calls toString, so the row
        // gets plain text with the markup removed and the styling dropped.
        shortText.setText(String.format("%s", Html.fromHtml(activity.getShortTextStripped())));
        shortText.setImageUrl(activity.getHeaderImage());
        shortText.setDeadline(activity.getFormattedEndDate());
        itemUI.setShortText(shortText);
        return itemUI;
    }

    /**
     * The raw description is passed on unchanged; unlike the short text it is not converted from
     * HTML here.
     */
    private ActivityDetailItem buildLongTextItem(Activity activity) {
        ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.LONG_TEXT);
        ActivityDetailItem.LongText longText = new ActivityDetailItem.LongText();
        itemUI.setLongText(longText);
        longText.setText(activity.getDescription());
        return itemUI;
    }

    /**
     * Copies the file name, processing status, error and type so the row can show the upload state
     * without the Activity.
     */
    private ActivityDetailItem buildFormProgressItem(Activity activity) {
        ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.FORM_SUBMISION_PROGRESS);
        itemUI.setSubmittedFormFileName(activity.getSubmittedFormFileName());
        itemUI.setFormProcessingStatus(activity.getFormProcessingStatus());
        itemUI.setFormProcessingError(activity.getFormProcessingError());
        itemUI.setActivityType(activity.getType());
        return itemUI;
    }

    private ActivityDetailItem buildSubmittedButtonItem() {
        return new ActivityDetailItem(ActivityDetailItem.Type.TRACK_SUBMITTED_BUTTON);
    }

    /**
     * Wraps the given completions, possibly null, for the progress row.
     */
    private ActivityDetailItem buildProgressItem(List list) {
        ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.PROGRESS);
        ActivityDetailItem.CompleteProgress completeProgress = new ActivityDetailItem.CompleteProgress();
        itemUI.setCompleteProgress(completeProgress);
        completeProgress.setCompleteActivityList(list);
        return itemUI;
    }

    /**
     * Survey resources are left out because assessments present them through the survey row.
     * Preventive forms in the not-joined layout get an empty list; the method never returns null.
     */
    private List<ActivityDetailItem> buildResourceItems(Activity activity, boolean hideActivity) {
        if (activity.getType() == Activity.Type.PREVENTIVE_FORM && !hideActivity) {
            return new ArrayList<>();
        }

        List<ActivityDetailItem> items = new ArrayList<>();
        if (activity.getResources() != null && !activity.getResources().isEmpty()) {
            List<Resource> resources = activity.getResources();
            for (Resource resource : resources) {
                if (resource.getType() != Resource.ResourceType.SURVEY) {
                    ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.RESOURCE);
                    itemUI.setResource(resource);
                    items.add(itemUI);
                }
            }
        }
        return items;
    }

    /**
     * Marked completed only on the read-only screen; a finished but editable activity gets the
     * same row with completed set to false.
     */
    private ActivityDetailItem buildCompletedViewItem() {
        ActivityDetailItem itemUI = new ActivityDetailItem(ActivityDetailItem.Type.COMPLETED_VIEW);
        ActivityDetailItem.CompletedView completedView = new ActivityDetailItem.CompletedView();
        itemUI.setCompletedView(completedView);
        completedView.setCompleted(isReadOnly);
        return itemUI;
    }

    /**
     * Entry point for the screen. An invited user with no auth config yet first goes through
     * loadProgramInfo, which gets the shared config and program info before loading the activity;
     * everyone else loads the activity directly.
     */
    @Override
    public void loadActivityDetail(int activityId, int invitedTeamId) {
        this.invitedTeamId = invitedTeamId;
        // Any earlier invitation view is cleared; setItemCompleted decides afresh whether to show
        // it.
        isShowInvitationView = false;
        if (invitedTeamId > 0 && AuthManager.getInstance().getAuthConfig() == null) {
            loadProgramInfo(activityId);
        } else {
            loadActivity(activityId);
        }
    }

    /**
     * Rebuilds the rows synchronously from the held activity, so it may only run after an activity
     * has loaded.
     */
    @Override
    public void setExpanded(boolean isShowFormSubmissionProgress) {
        this.isShowFormSubmissionProgress = isShowFormSubmissionProgress;
        dataUI = buildDetailItems(activity);
        view.showItems(dataUI, activity);
    }

    /**
     * For team activities, the argument is the id of the tracking entry removed from the
     * activity's team. For others it is passed to undoComplete. The team path refetches progress
     * with no callback, and the team fetch rebuilds the list itself.
     */
    @Override
    public void onActivityDeleted(int activityId) {
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
            activityService.deleteTeamTrackingDate(activity.getId(), activity.getTeam().getId(), activityId).compose(APIManager.applySchedulers())
                    .doOnSubscribe(() -> showLoadingForComplete())
                    .subscribe(new NetworkObserver<Object>(view.getContext()) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshAfterError();
                        }

                        @Override
                        public void onNext(Object o) {
                            fetchProgressData(activity, null);
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                        }
                    });
        } else {
            // The undo path shows loading for its own lifetime through the subscribe and
            // unsubscribe hooks.
            activityService.undoComplete(activityId).compose(APIManager.applySchedulers())
                    .doOnSubscribe(() -> showLoadingForJoin())
                    .doOnUnsubscribe(() -> hideLoadingForJoin())
                    .subscribe(new NetworkObserver<Object>(view.getContext()) {
                        @Override
                        public void onError(Throwable e) {
                            boolean handled = false;
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                try {
                                    // the error body can only be read once
                                    String errorBody = httpException.response().errorBody().string();
                                    // A NOT_FOUND body means the entry is already gone, so the
                                    // activity is reloaded just as after a success.
                                    // ACTIVITY_NOT_JOINED notifies listeners and hands control to
                                    // the view. Other bodies, unreadable bodies and non-HTTP
                                    // errors reach the default handler.
                                    if (errorBody.contains(ACTIVITY_UNDO_NOT_FOUND)) {
                                        handled = true;
                                        loadActivity(activity.getId());
                                    } else if (errorBody.contains(ACTIVITY_NOT_JOINED)) {
                                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                        view.onActivityNotJoined();
                                        handled = true;
                                    }
                                } catch (IOException ignored) {

                                }
                            }

                            if (!handled) {
                                super.onError(e);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            loadActivity(activity.getId());
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                        }
                    });
        }
    }

    /**
     * Refreshes the legal documents for team activities before acting. If the activity still
     * carries social consent, an invited user joins the invited team directly, while others are
     * sent to the team screen and the list is rebuilt. Otherwise the activity is reloaded.
     */
    @Override
    public void onSocialConsentAccepted(Activity clickActivity) {
        attachLegalDocuments(clickActivity)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForSubmit())
                .subscribe(new NetworkObserver<Activity>(view.getContext()) {
                    @Override
                    public void onNext(Activity clickedActivity) {
                        if (clickedActivity.hasSocialConsent()) {
                            if (invitedTeamId > 0) {
                                joinTeam(clickedActivity.getId(), invitedTeamId);
                            } else {
                                TeamActivity.start(view.getContext(), clickedActivity);
                                onLeaveTeam();
                            }
                        } else {
                            loadActivity(clickedActivity.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Central refresh router after a load or change. Team activities with an invitation fetch the
     * joined team, invited team and progress together. Joined activities either sync all passive
     * types or fetch progress first. Not-joined passive activities read device totals, and
     * everything else just rebuilds. Loading is shown here and hidden by whichever path ends in
     * onLeaveTeam or refreshAfterError.
     */
    @Override
    public void setItemCompleted(int activityId, boolean isCompletedAll) {
        view.showLoading();

        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && invitedTeamId > 0) {
            fetchTeamActivity(activityId, invitedTeamId).compose(APIManager.applySchedulers())
                    .doOnUnsubscribe(() -> hideLoadingForTeam())
                    .subscribe(new NetworkObserver<ActivityDetailItem.TeamActivity>(view.getContext()) {
                        @Override
                        public void onNext(ActivityDetailItem.TeamActivity teamActivity) {
                            // The joined team from the response replaces the activity's team, so
                            // rows built next reflect membership as the server reports it.
                            activity.setTeam(teamActivity.getTeamJoined());
                            ActivityDetailPresenter.this.teamActivity = teamActivity;

                            boolean showInvitedTeam = false;
                            // The invitation view appears only when the user already belongs to a
                            // team other than the invited one. With no joined team, or matching
                            // ids, the normal layout is kept.
                            if (teamActivity.getInvitedTeam() != null && teamActivity.getTeamJoined() != null && teamActivity.getInvitedTeam().getId() != teamActivity.getTeamJoined().getId()) {
                                showInvitedTeam = true;
                            }
                            isShowInvitationView = showInvitedTeam;
                            onLeaveTeam();
                        }
                    });
        } else {
            if (activity.hasJoined()) {
                if (isCompletedAll) {
                    // isCompletedAll syncs every supported passive type instead of refreshing only
                    // this activity's progress.
                    fetchAllPassiveTypes();
                } else {
                    //fetch progress
                    fetchProgressData(activity, new FetchProgressDataCallback() {
                        @Override
                        public void onSuccess() {
                            // Only individual passive tracking (not mindful minutes) goes on to
                            // merge device data. Other types rebuild with the data just fetched.
                            if (activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM && activity.getType() == Activity.Type.PASSIVE_TRACKING &&
                                    activity.getSecondaryType() != Activity.SecondaryType.MINDFUL_MINUTES) {
                                processPassiveTracking(trackingDataList);
                            } else {
                                onLeaveTeam();
                            }
                        }

                        @Override
                        public void onFailure() {
                            refreshAfterError();
                        }
                    });
                }
            } else if (activity.getType() == Activity.Type.PASSIVE_TRACKING && !activity.hasJoined() && activity.getSecondaryType() != Activity.SecondaryType.MINDFUL_MINUTES) {
                // Not-joined passive activities only preview device totals; nothing is submitted
                // on this path.
                fetchDeviceProgress();
            } else {
                onLeaveTeam();
            }
        }
    }

    /**
     * Starts one independent fetch-and-submit chain for each of active minutes, steps and sleep,
     * and skips mindful minutes and any other type. The chains run concurrently, and each ends in
     * its own reload, rebuild or error refresh.
     */
    public void fetchAllPassiveTypes() {
        for (Activity.SecondaryType secondaryType : Activity.SecondaryType.values()) {
            if (!secondaryType.equals(Activity.SecondaryType.MINDFUL_MINUTES)) {
                if (secondaryType.equals(Activity.SecondaryType.ACTIVE_MINUTES) ||
                        secondaryType.equals(Activity.SecondaryType.STEPS) ||
                        secondaryType.equals(Activity.SecondaryType.SLEEPS)) {
                    fetchPassiveTrackingData(secondaryType);
                }
            }
        }
    }

    /**
     * Fetches the last tracked date of a passive activity secondary type and submits the device data since then.
     *
     * @param activityType The type of passive activity (e.g., active minutes, steps, sleep).
     */
    private void fetchPassiveTrackingData(Activity.SecondaryType activityType) {
        // The lowercased type name selects which last tracked date the server returns, so each
        // secondary type resumes from its own point.
        activityService.fetchLastTrackingDate(activityType.toString().toLowerCase())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<PassiveTrackingDate>() {
                    @Override
                    public void onNext(PassiveTrackingDate passiveTrackingDate) {
                        // Prepare the end date for passive tracking data fetch.
                        Calendar todayCalendar = Calendar.getInstance();
                        DateUtil.setEndOfDay(todayCalendar);

                        // Determine the start date from the last tracked date.
                        Calendar startCalendar = PassiveManager.getInstance().getStartDate(passiveTrackingDate.getTrackingDate());

                        // Submit the prepared passive data for tracking.
                        submitPassiveTracking(startCalendar, todayCalendar, activityType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshAfterError();
                    }
                });
    }

    /**
     * Reads the device total for a not-joined passive activity over one recurrence period ending
     * today and stores it in totalValue for the status card. Weekly looks back one week, monthly
     * one month, and one-time or other types cover only today; e.g. a weekly activity sums from
     * the start of the day one week ago to the end of today. Team activities also start a team
     * sync once the total arrives.
     */
    private void fetchDeviceProgress() {
        if (isHealthConnectSelected() && healthConnectManager.isPermissionGranted(HealthType.from(activity.getSecondaryType()))) {
            Calendar calendarNow = Calendar.getInstance();
            DateUtil.setEndOfDay(calendarNow);
            long endTime = calendarNow.getTimeInMillis();

            switch (activity.getRecurrence().getRecurrenceType()) {
                case WEEKLY:
                    calendarNow.add(Calendar.WEEK_OF_YEAR, -1);
                    break;
                case MONTHLY:
                    calendarNow.add(Calendar.MONTH, -1);
                    break;
                case ONE_TIME:
                default:
                    break;
            }

            // The start is moved to the start of its day after the shift, so the window covers
            // whole days.
            DateUtil.setStartOfDay(calendarNow);
            long startTime = calendarNow.getTimeInMillis();
            PassiveManager.getInstance().fetchHealthConnectData(startTime, endTime, activity.getSecondaryType(), new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onFinished() {
                    refreshAfterError();
                }

                @Override
                public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                    // The total is stored before the rebuild, because the device card reads it
                    // while the rows are built.
                    ActivityDetailPresenter.this.totalValue = totalValue;
                    onLeaveTeam();

                    if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
                        PassiveManager.getInstance().startTeamSync(view.getContext(), null);
                    }
                }
            });
        } else if (isFitbitConnected() && FitbitManager.getInstance().isTypeAuthorized(HealthType.from(activity.getSecondaryType()))) {
            // This path sends yyyy-MM-dd dates rather than millisecond bounds. The start date is
            // today shifted back by the recurrence period, or today itself for one-time and other
            // types.
            Calendar calendarNow = Calendar.getInstance();
            String endDate = DateUtil.format(calendarNow, "yyyy-MM-dd");
            String startDate;
            long startTime;

            switch (activity.getRecurrence().getRecurrenceType()) {
                case WEEKLY:
                    calendarNow.add(Calendar.WEEK_OF_YEAR, -1);
                    startTime = calendarNow.getTimeInMillis();
                    break;
                case MONTHLY:
                    calendarNow.add(Calendar.MONTH, -1);
                    startTime = calendarNow.getTimeInMillis();
                    break;
                case ONE_TIME:
                default:
                    break;
            }
            startDate = DateUtil.format(calendarNow, "yyyy-MM-dd");
            PassiveManager.getInstance().fetchHealthData(view.getContext(), startDate, endDate, activity.getSecondaryType(), new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onFinished() {
                    refreshAfterError();
                }

                @Override
                public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                    ActivityDetailPresenter.this.totalValue = totalValue;
                    onLeaveTeam();

                    if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
                        PassiveManager.getInstance().startTeamSync(view.getContext(), null);
                    }
                }
            });
        } else {
            onLeaveTeam();
        }
    }

    /**
     * Common recovery step: it hides loading and rebuilds the rows from the state already held, so
     * a failed request leaves the previous data on screen.
     */
    private void refreshAfterError() {
        view.hideLoading();
        onLeaveTeam();
    }

    /**
     * Stores the chosen range so later progress fetches reuse it, then fetches progress for that
     * range and rebuilds. The range persists until another call replaces it.
     */
    @Override
    public void submitSurvey(String progressStartDate, String progressEndDate) {
        view.showLoading();
        this.progressStartDate = progressStartDate;
        this.progressEndDate = progressEndDate;

        activityService.fetchProgress(activity.getId(), progressStartDate, progressEndDate).compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> hideLoadingForActivityFetch())
                .subscribe(new NetworkObserver<List<ActivityProgress>>(view.getContext()) {

                    @Override
                    public void onNext(List activityProgresses) {
                        // Only the progress list changes here; completions and trackingDataList
                        // keep their earlier values.
                        activity.setCurrentProgressList(activityProgresses);
                        onLeaveTeam();
                    }
                });
    }

    /**
     * Fetches the invitation for the given activity and team and hands it, with the activity id,
     * to the view. Presenter state is left unchanged.
     */
    @Override
    public void setRecurrenceIndex(int activityId, int teamId) {
        activityService.fetchInvitation(activityId, teamId)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForRemove())
                .doOnUnsubscribe(() -> hideLoadingForRemove())
                .subscribe(new NetworkObserver<InvitationResponse>(view.getContext()) {
                    @Override
                    public void onNext(InvitationResponse invitationResponse) {
                        view.showInvitation(invitationResponse.getInvitation(), activityId);
                    }
                });
    }

    /**
     * Generic refresh used at the end of nearly every async path: it hides loading and rebuilds
     * all rows from the current fields. It must run after those fields are updated.
     */
    @Override
    public void onLeaveTeam() {
        view.hideLoading();

        //update the UI
        dataUI = buildDetailItems(activity);
        view.showItems(dataUI, activity);
    }

    /**
     * The expand flag is set before the reload, so the rebuild that follows the load shows the
     * form progress row.
     */
    @Override
    public void onFormSubmitted(int activityId, boolean isShowFormSubmissionProgress) {
        this.isShowFormSubmissionProgress = isShowFormSubmissionProgress;
        loadActivity(activityId);
    }

    /**
     * Joins the activity and replaces the held one with the server's response. Assessments open
     * the survey at once when a link has loaded, joined tracking activities go through the full
     * progress refresh, and others just rebuild.
     */
    @Override
    public void joinActivity(Activity activity) {
        activityService.joinActivity(activity.getId()).compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForActivityFetch())
                .subscribe(new NetworkObserver<Activity>(view.getContext()) {
                    @Override
                    public void onNext(Activity __activity) {
                        ActivityDetailPresenter.this.activity = __activity;
                        if (__activity.getType() == Activity.Type.ASSESSMENT && surveyLink != null) {
                            view.openSurvey(surveyLink);
                        } else if (__activity.hasJoined() && (__activity.getType() == Activity.Type.PASSIVE_TRACKING || __activity.getType() == Activity.Type.SELF_TRACKING)) {
                            handleLoadedActivity(__activity.getId());
                        } else {
                            onLeaveTeam();
                        }
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        boolean handledError = false;

                        // errorCode values map to specific messages; any other code, or an object
                        // without errorCode, falls back to the generic app error. After a message,
                        // listeners are notified and the view handles the error. Empty, unreadable
                        // or non-JSON bodies leave handledError false, so the default handler runs
                        // and loading is hidden.
                        if (e instanceof HttpException) {
                            try {
                                HttpException httpException = (HttpException) e;
                                String json = httpException.response().errorBody().string();
                                if (!json.isEmpty()) {
                                    Gson gson = new Gson();
                                    JsonObject response = gson.fromJson(json, JsonObject.class);
                                    int resId;
                                    if (response.isJsonObject() && response.has("errorCode")) {
                                        switch (response.get("errorCode").getAsString()) {
                                            case "ACTIVITY_ENDED":
                                                resId = R.string.activity_error_ended;
                                                break;
                                            case "ACTIVITY_COMPLETED":
                                                resId = R.string.activity_error_completed;
                                                break;
                                            case "ACTIVITY_COMPLETED_TODAY":
                                                resId = R.string.activity_error_completed_today;
                                                break;
                                            case "ACTIVITY_JOINED":
                                                resId = R.string.activity_error_joined;
                                                break;
                                            case "ACTIVITY_NOT_JOINED":
                                                resId = R.string.activity_error_not_joined;
                                                break;
                                            case "ACTIVITY_NOT_STARTED":
                                                resId = R.string.activity_error_not_started;
                                                break;
                                            default:
                                                resId = R.string.app_error;
                                        }
                                    } else {
                                        resId = R.string.app_error;
                                    }

                                    view.showInformMessage(ResourceUtils.getString(resId));

                                    //when get error, we will reload UI
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                    view.onActivityError();
                                    handledError = true;
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                AppLogger.logException(e1);
                            }
                        }

                        if (!handledError) {
                            super.onError(e);
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Only self-tracking and informational activities send a tracking date and completed flag;
     * other types send an empty CompleteActivity. On success the returned activity is stored and
     * program status is refreshed, which in turn refetches progress.
     */
    @Override
    public void submitActivity(Activity activity, String selected) {
        CompleteActivity completeActivity = new CompleteActivity();
        switch (activity.getType()) {
            case SELF_TRACKING:
            case INFORMATIONAL:
                CompleteTrackingData trackingData = new CompleteTrackingData();
                trackingData.setCompleted(true);
                completeActivity.setTrackingDate(selected);
                completeActivity.setTrackingData(trackingData);
                break;
        }

        activityService.completeActivity(activity.getId(), completeActivity).compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForDelete())
                .subscribe(new NetworkObserver<Activity>(view.getContext()) {
                    @Override
                    public void onNext(Activity __activity) {
                        ActivityDetailPresenter.this.activity = __activity;
                        ActivityDetailPresenter.this.loadProgramStatus(__activity, null);
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        boolean handled = false;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // the error body can only be read once
                                String errorBody = httpException.response().errorBody().string();
                                // An already tracked date is treated as done: program status is
                                // reloaded using the activity passed in, since the server returned
                                // no updated one.
                                if (errorBody.contains(ACTIVITY_TRACK_DATE_COMPLETED)) {
                                    handled = true;
                                    ActivityDetailPresenter.this.loadProgramStatus(activity, null);
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                } else if (errorBody.contains(ACTIVITY_NOT_JOINED)) {
                                    handled = true;
                                    view.hideLoading();
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                    view.onActivityNotJoined();
                                }
                            } catch (IOException ignored) {

                            }
                        }

                        // Non-HTTP errors, unreadable bodies and unmatched markers get the default
                        // handling plus hidden loading.
                        if (!handled) {
                            super.onError(e);
                            view.hideLoading();
                        }

                    }
                });
    }

    /**
     * The second argument is forwarded as the team to join; onSocialConsentAccepted passes
     * invitedTeamId here. Only RESPONSE_SUCCESS with a team reloads the activity with the
     * invitation cleared and attaches the team. Full or completed teams raise an alert, and
     * general errors show the server's message.
     */
    @Override
    public void joinTeam(int activityId, int progress) {
        activityService.joinTeam(activityId, progress).compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForPassive())
                .doOnUnsubscribe(() -> hideLoadingForPassive())
                .subscribe(new NetworkObserver<TeamJoinedResult>(view.getContext()) {
                    @Override
                    public void onNext(TeamJoinedResult teamJoinedResult) {
                        switch (teamJoinedResult.getStatus()) {
                            case TEAM_FULL:
                                view.showTeamAlert(ResourceUtils.getString(R.string.joining_full_team_title));
                                break;
                            case GENERAL_ERROR:
                                view.showInformMessage(teamJoinedResult.getMessage());
                                break;
                            case TEAM_COMPLETED:
                                view.showTeamAlert(ResourceUtils.getString(R.string.joining_completed_team_title));
                                break;
                            case RESPONSE_SUCCESS:
                                if (teamJoinedResult.getTeam() != null) {
                                    // Passing -1 clears invitedTeamId, so the reload takes the
                                    // direct path and later refreshes do not treat the user as
                                    // invited.
                                    loadActivityDetail(activityId, -1);
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                    activity.setTeam(teamJoinedResult.getTeam());
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * The rating is forwarded to the service. On success the view is told that the invitation for
     * invitedTeamId was declined.
     */
    @Override
    public void leaveTeam(int activityId, int rating) {
        activityService.leaveTeam(activityId, rating)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForSync())
                .doOnUnsubscribe(() -> hideLoadingForSync())
                .subscribe(new NetworkObserver<TeamJoinedResult>(view.getContext()) {
                    @Override
                    public void onNext(TeamJoinedResult result) {
                        view.onInvitationDeclined(invitedTeamId);
                    }
                });
    }

    /**
     * Records a manual value for a date. Non-team activities, and team activities without a team,
     * send a one-entry batch completion. Joined team activities add or update a team tracking date
     * instead.
     */
    @Override
    public void scheduleActivity(Activity activity, Calendar date, Integer historyId, int earnedPoints) {
        // Unit choice: team passive uses the secondary type's enum name, individual passive its
        // unit, and other types their own unit or, lacking one, a completions label for team
        // self-tracking and a done label otherwise.
        String unitName;
        if (activity.getType() == Activity.Type.PASSIVE_TRACKING && activity.getSecondaryType() != null) {
            if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
                unitName = activity.getSecondaryType().name();
            } else {
                unitName = activity.getSecondaryType().getUnit();
            }
        } else {
            if (activity.getUnit() != null) {
                unitName = activity.getUnit();
            } else if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && activity.getType() == Activity.Type.SELF_TRACKING) {
                unitName = ResourceUtils.getString(R.string.common_completions);
            } else {
                unitName = ResourceUtils.getString(R.string.common_done);
            }
        }
        if (activity.getType() == Activity.Type.PASSIVE_TRACKING || activity.getType() == Activity.Type.SELF_TRACKING) {
            if (activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM || activity.getTeam() == null) {
                CompleteActivity completeActivity = new CompleteActivity();
                // historyId becomes the entry id. The value type is the secondary type's ordinal,
                // or 0 without one, and the value is the earnedPoints argument.
                completeActivity.setId(historyId);
                CompleteTrackingData trackingData = new CompleteTrackingData();
                trackingData.setCompleted(true);
                //Set value type
                if (activity.getSecondaryType() != null) {
                    trackingData.setType(activity.getSecondaryType().ordinal());
                } else {
                    trackingData.setType(0);
                }

                //Set unit type
                trackingData.setUnit(unitName);

                //Set method type
                trackingData.setMethodType(CompleteTrackingData.MethodType.MANUAL);

                //Set value
                trackingData.setValue(earnedPoints);
                completeActivity.setTrackingData(trackingData);
                // The date is set to the start of its day before it is formatted as yyyy-MM-dd.
                // The same Calendar later goes to loadProgramStatus so the banner can tell whether
                // the entry was for today.
                DateUtil.setStartOfDay(date);
                completeActivity.setTrackingDate(DateUtil.format(date, "yyyy-MM-dd"));

                //batch complete activity tracker
                BatchCompleteBody batchCompleteBody = new BatchCompleteBody();
                List<CompleteActivity> completeActivitys = new ArrayList<>();
                completeActivitys.add(completeActivity);
                batchCompleteBody.setCompletions(completeActivitys);
                activityService.batchComplete(activity.getId(), batchCompleteBody).compose(APIManager.applySchedulers())
                        .doOnSubscribe(() -> showLoadingForDetail())
                        .subscribe(new NetworkObserver<Activity>() {
                            @Override
                            public void onNext(Activity updatedActivity) {
                                ActivityDetailPresenter.this.activity = updatedActivity;
                                // loadProgramStatus refreshes the banner and then refetches
                                // progress, which rebuilds the list.
                                loadProgramStatus(updatedActivity, date);
                                NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                // Loading is hidden first. ACTIVITY_NOT_JOINED returns early to
                                // the view, while other bodies, unreadable bodies and non-HTTP
                                // errors fall through to the default handler.
                                if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    try {
                                        if (httpException.response().errorBody().string().contains(ACTIVITY_NOT_JOINED)) {
                                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                            view.onActivityNotJoined();
                                            return;
                                        }
                                    } catch (IOException ignored) {

                                    }
                                }
                                super.onError(e);
                            }
                        });
            } else {
                PassiveTrackingDate upPoint = new PassiveTrackingDate();
                upPoint.setTrackingValue(earnedPoints);
                upPoint.setTrackingUnit(unitName);
                // Without a date nothing is sent on the team path. A non-zero historyId updates
                // that entry; null or 0 adds a new one.
                if (date != null) {
                    upPoint.setTrackingDate(DateUtil.format(date, "yyyy-MM-dd"));
                    Observable<PassiveTrackingDate> fetch;

                    if (historyId != null && historyId != 0) {
                        fetch = fetchPassiveDateById(historyId, upPoint);
                    } else {
                        fetch = fetchPassiveDate(upPoint);
                    }

                    fetch.doOnSubscribe(() -> showLoadingForSchedule()).compose(APIManager.applySchedulers())
                            .subscribe(new NetworkObserver<PassiveTrackingDate>(view.getContext()) {
                                @Override
                                public void onNext(PassiveTrackingDate passiveTrackingDate) {
                                    // After a team entry changes, the activity is reloaded rather
                                    // than patched locally.
                                    reloadProgramStatus(activity);
                                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    view.hideLoading();
                                }
                            });
                }
            }
        }
    }

    /**
     * Shortcut into the single-activity refresh path of setItemCompleted.
     */
    public void handleLoadedActivity(int activityId) {
        setItemCompleted(activityId, false);
    }

    /**
     * Called inside a flatMap after subscribeOn(Schedulers.newThread()), so it replaces the held
     * activity from that worker thread. It then refetches completions from the start of the
     * activity's start day up to now.
     */
    private Observable<List<CompleteActivity>> fetchTrackingDates(Activity activity) {
        this.activity = activity;
        Calendar localStartDate = activity.getStartDateCalendar();
        Calendar localEndDate = Calendar.getInstance();
        DateUtil.setStartOfDay(localStartDate);
        String startDate = DateUtil.format(localStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String endDate = DateUtil.formatIso(localEndDate);
        return activityService.fetchCompletes(this.activity.getId(), startDate, endDate);
    }

    /**
     * Both team tracking-date helpers require the held activity to have a team. fetchPassiveDate
     * creates an entry and fetchPassiveDateById updates one.
     */
    private Observable<PassiveTrackingDate> fetchPassiveDate(PassiveTrackingDate date) {
        return activityService.addTeamTrackingDate(activity.getId(), activity.getTeam().getId(), date);
    }

    private Observable<PassiveTrackingDate> fetchPassiveDateById(int passiveId, PassiveTrackingDate upPoint) {
        return activityService.updateTeamTrackingDate(activity.getId(), activity.getTeam().getId(), passiveId, upPoint);
    }

    /**
     * Runs the completions and progress requests in parallel. zip emits one two-element array
     * [completes, progress] only after both respond, and fails if either fails. Progress uses the
     * range fields, so they must be set first.
     */
    private Observable<Object[]> fetchActivityAndProgress(String startDate, String endDate) {
        return Observable.zip(activityService.fetchCompletes(activity.getId(), startDate, endDate).subscribeOn(Schedulers.newThread()),
                activityService.fetchProgress(activity.getId(), progressStartDate, progressEndDate).subscribeOn(Schedulers.newThread()),
                (completes, progress) -> new Object[]{completes, progress});
    }

    /**
     * Progress refresh in which success and failure both end in a rebuild, the failure also hiding
     * loading.
     */
    private void fetchProgressAndRefresh(Activity activity) {
        fetchProgressData(activity, new FetchProgressDataCallback() {
            @Override
            public void onSuccess() {
                onLeaveTeam();
            }

            @Override
            public void onFailure() {
                refreshAfterError();
            }
        });
    }

    /**
     * Completions are requested from the activity start date to today. While unset, the progress
     * range defaults to the current month from day 1 for monthly activities, or to the current
     * week for others, ending today. Team activities take a separate path that ignores the
     * callback.
     */
    private void fetchProgressData(Activity data, FetchProgressDataCallback callback) {
        //Fetch completions
        Calendar localStartDate = data.getStartDateCalendar();
        Calendar localEndDate = Calendar.getInstance();
        DateUtil.setStartOfDay(localStartDate);
        String startDate = DateUtil.format(localStartDate, "yyyy-MM-dd");
        String endDate = DateUtil.format(localEndDate, "yyyy-MM-dd");
        if (progressStartDate == null || progressEndDate == null) {
            if (data.getRecurrence() != null && data.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY) {
                //start monthly date
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DAY_OF_MONTH, 1);
                progressStartDate = DateUtil.format(c, "yyyy-MM-dd");
            } else {
                //start weekly date
                Calendar c = Calendar.getInstance();
                // Value 1 is Calendar.SUNDAY. Which Sunday is chosen follows the Calendar's locale
                // week definition.
                c.set(Calendar.DAY_OF_WEEK, 1);
                DateUtil.setStartOfDay(c);
                progressStartDate = DateUtil.format(c, "yyyy-MM-dd");
            }
            progressEndDate = endDate;
        }

        if (data.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
            fetchTeamProgress(startDate, endDate);
        } else {
            fetchActivityAndProgress(startDate, endDate)
                    .compose(APIManager.applySchedulers())
                    .subscribe(new NetworkObserver<Object[]>(view.getContext()) {

                        @Override
                        public void onNext(Object[] objects) {
                            // Results arrive as [completes, progress] from
                            // fetchActivityAndProgress; the callback runs only when both are
                            // present.
                            if (objects != null && objects.length > 1) {
                                //completions
                                trackingDataList = (List) objects[0];
                                //progress
                                activity.setCurrentProgressList((List) objects[1]);
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    });
        }
    }

    /**
     * Looks up the joined team, then fetches five team datasets in parallel. fetchTeamData fixes
     * the array order: tracking dates, team progress, incentives, user ranks, team ranks. The list
     * is rebuilt afterwards even when fewer than five results arrive.
     */
    private void fetchTeamProgress(String startDate, String endDate) {
        activityService.fetchJoinedTeam(activity.getId()).subscribeOn(Schedulers.newThread())
                .flatMap(team -> fetchTeamActivityProgress(startDate, endDate, team))
                .compose(APIManager.applySchedulers())
                .subscribe(new NetworkObserver<Object[]>() {


                    @Override
                    public void onNext(Object[] list) {
                        if (list != null && list.length >= 5) {
                            List<PassiveTrackingDate> passiveData = (List<PassiveTrackingDate>) list[0];

                            activity.setTeamProgressResponse((TeamProgressResponse) list[1]);
                            incentiveResponses = (List) list[2];
                            activity.setUserRanks((List) list[3]);
                            activity.setTeamRanks((List) list[4]);

                            List<CompleteActivity> completeActivityList = new ArrayList<>();
                            // Team tracking dates are converted to CompleteActivity so the
                            // progress row can treat them like personal completions. Values are
                            // truncated to int, and manual overrides become MANUAL entries.
                            for (PassiveTrackingDate passiveTrackingDate : passiveData) {
                                CompleteActivity completeActivity = new CompleteActivity();
                                CompleteTrackingData completeTrackingData = new CompleteTrackingData();
                                if (passiveTrackingDate.isManualOverride()) {
                                    completeTrackingData.setMethodType(CompleteTrackingData.MethodType.MANUAL);
                                } else {
                                    completeTrackingData.setMethodType(CompleteTrackingData.MethodType.AUTOMATIC);
                                }
                                completeTrackingData.setValue((int) passiveTrackingDate.getTrackingValue());
                                completeTrackingData.setUnit(passiveTrackingDate.getTrackingUnit());
                                String completeString = ResourceUtils.getString(R.string.common_completions);
                                // An entry counts as completed only for a team activity whose unit
                                // equals the completions label, ignoring case, and whose value is
                                // non-zero. A unit matching that label with value 1 is completed;
                                // a steps entry of any value is not.
                                completeTrackingData.setCompleted(activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && completeString.equalsIgnoreCase(passiveTrackingDate.getTrackingUnit()) && passiveTrackingDate.getTrackingValue() != 0);
                                completeActivity.setTrackingDate(passiveTrackingDate.getTrackingDate());
                                completeActivity.setTrackingData(completeTrackingData);
                                completeActivity.setId(passiveTrackingDate.getId());
                                completeActivityList.add(completeActivity);
                            }

                            //save data
                            trackingDataList = completeActivityList;
                            // Shows the progress banner from the newly set team progress and
                            // incentives before the rebuild below.
                            ActivityDetailPresenter.this.updateActivityStatus(activity, null);
                        }
                        onLeaveTeam();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshAfterError();
                    }
                });
    }

    /**
     * Sets the fetched team on the held activity as a side effect, so later rows and the team
     * tracking-date helpers can use its id.
     */
    private Observable<Object[]> fetchTeamActivityProgress(String startDate, String endDate, Team invitedTeam) {
        activity.setTeam(invitedTeam);
        return fetchTeamData(invitedTeam, startDate, endDate);
    }

    private Observable<Object[]> fetchTeamData(Team invitedTeam, String startDate, String endDate) {
        return Observable.zip(
                activityService.fetchTeamTrackingDates(activity.getId(), invitedTeam.getId(), startDate, endDate).subscribeOn(Schedulers.newThread()),
                activityService.fetchTeamProgress(activity.getId(), invitedTeam.getId()).subscribeOn(Schedulers.newThread()),
                activityService.fetchTeamIncentives(activity.getId(), invitedTeam.getId()).subscribeOn(Schedulers.newThread()),
                activityService.fetchUserRankings(activity.getId(), invitedTeam.getId()).subscribeOn(Schedulers.newThread()),
                activityService.fetchTeamRankings(activity.getId()).subscribeOn(Schedulers.newThread()),
                (trackingDates, teamProgress, incentives, userRankings, teamRankings) -> {
                    return new Object[]{trackingDates, teamProgress, incentives, userRankings, teamRankings};
                });
    }

    /**
     * Zips the joined team, the invited team and the invited team's progress into one
     * TeamActivity. A failure of any request fails the whole result.
     */
    private Observable<ActivityDetailItem.TeamActivity> fetchTeamActivity(int activityId, int invitedTeamId) {
        return Observable.zip(
                activityService.fetchJoinedTeam(activityId).subscribeOn(Schedulers.newThread()),
                activityService.fetchTeam(activityId, invitedTeamId).subscribeOn(Schedulers.newThread()),
                activityService.fetchTeamProgress(activityId, invitedTeamId).subscribeOn(Schedulers.newThread()),
                (joinedTeam, invitedTeam, teamProgress) -> new ActivityDetailItem.TeamActivity(joinedTeam, invitedTeam, teamProgress));
    }

    /**
     * Merges the device completes into the tracked completes, fetches the missing device data if needed and submits them
     */
    private void processDeviceData(List deviceCompletes, List trackingDataList, Calendar startCalendar, Calendar endCalendar) {
        // The device entries are merged into the tracked ones with the flag true here and false on
        // the re-merge with refetched data below.
        List listCompletes = PassiveManager.getInstance().mergeCompletions(deviceCompletes, trackingDataList, true);
        if (!listCompletes.isEmpty()) {
            // When entries remain unsynced, device data is fetched for the whole window.
            // onFinished submits the first merge as it is, while onData merges the fresh entries
            // in first. An empty merge only rebuilds.
            if (PassiveManager.getInstance().hasUnsyncedEntry(listCompletes)) {
                PassiveManager.getInstance().fetchDeviceData(view.getContext(), startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), activity.getSecondaryType(), new PassiveManager.FetchDeviceDataCallback() {
                    @Override
                    public void onFinished() {
                        submitCompletions(listCompletes);
                    }

                    @Override
                    public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                        List mergedCompletes = PassiveManager.getInstance().mergeCompletions(combiningPassiveData.getCompleteActivities(), listCompletes, false);
                        submitCompletions(mergedCompletes);
                    }
                });
                return;
            }
            submitCompletions(listCompletes);
            return;
        }
        onLeaveTeam();
    }

    /**
     * Team activities get the e-sign and social-info documents attached before the chain
     * continues; others pass through unchanged. A failed document fetch fails the whole load.
     */
    private Observable<Activity> attachLegalDocuments(Activity activity) {
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
            return LegalDocumentService.getInstance().fetchLegalDocuments()
                    .flatMap(legalDoc -> {
                        activity.setESignDocument(legalDoc.getESignDocument());
                        activity.setSocialInfoDocument(legalDoc.getSocialInfoDocument());
                        return Observable.just(activity);
                    });
        } else {
            return Observable.just(activity);
        }
    }

    /**
     * Fetches every video resource with a non-empty video id in parallel, and tags each result
     * with the id it was requested by. The videos are linked to the activity once all have
     * arrived. Resources without an id are skipped, and any failed fetch fails the zip and so the
     * load.
     */
    public Observable<Activity> attachVideos(Activity data) {
        List<Resource> resources = data.getLesMillsResources();
        if (resources.isEmpty()) {
            //return original activity
            return Observable.just(data);
        }

        List<Observable<LesMillsVideo>> observables = new ArrayList<>();
        for (Resource resource : resources) {
            String videoId = resource.getVideoId();
            if (StringUtil.isNotEmpty(videoId)) {
                observables.add(APIManager.getInstance().getVideoService().fetchVideo(videoId)
                        .flatMap(video -> {
                            video.setVideoId(videoId);
                            return Observable.just(video);
                        }));
            }
        }
        // Zipping no observables completes without emitting the activity
        if (observables.isEmpty()) {
            return Observable.just(data);
        }

        // zip hands over an Object[] in request order, so each element is cast back to the video
        // schema type.
        return Observable.zip(observables, response -> response)
                .flatMap(videos -> {
                    List<LesMillsVideo> lesMillsVideos = new ArrayList<>();
                    for (Object video : videos) {
                        lesMillsVideos.add((LesMillsVideo) video);
                    }

                    //update video data
                    data.linkLesMillsVideos(lesMillsVideos);
                    return Observable.just(data);
                });
    }

    /**
     * Loads the activity with videos and legal documents attached and stores it, then branches.
     * Assessments load their survey link. Screenings, non-tracking types and read-only screens
     * rebuild. Editable self or passive tracking activities run the progress refresh. Loading is
     * shown on subscribe and hidden on error or by the later branches.
     */
    private void loadActivity(int activityId) {
        activityService.fetchActivity(activityId)
                .flatMap(this::attachVideos)
                .flatMap(this::attachLegalDocuments)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForSubmit())
                .subscribe(new NetworkObserver<Activity>(view.getContext()) {
                    @Override
                    public void onNext(Activity activity) {
                        ActivityDetailPresenter.this.activity = activity;
                        if (activity.getType() == Activity.Type.ASSESSMENT) {
                            loadSurvey();
                        } else if (activity.getType() == Activity.Type.WELLMETRICS_SCREENING) {
                            onLeaveTeam();
                        } else if (activity.getType() != Activity.Type.PASSIVE_TRACKING && activity.getType() != Activity.Type.SELF_TRACKING) {
                            onLeaveTeam();
                        } else if (isReadOnly) {
                            onLeaveTeam();
                        } else {
                            handleLoadedActivity(activityId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Only the first survey resource is resolved. A failure only hides loading and leaves the list
     * as it was.
     */
    private void loadSurvey() {
        if (activity.getResources() != null && !activity.getResources().isEmpty()) {
            List<Resource> resources = activity.getResources();
            for (Resource resource : resources) {
                if (resource.getType() == Resource.ResourceType.SURVEY) {
                    SurveyHelper.fetchSurveyLink(view.getContext(), resource.getReferenceId(), new SurveyHelper.OnGetSurveyLinkCallback() {
                        @Override
                        public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                            // The platform parameter is appended with a leading &, so it joins a
                            // query string already present in the url.
                            surveyLink.setSurveyUrl(surveyLink.getSurveyUrl().concat("&platform=android_webview"));
                            ActivityDetailPresenter.this.surveyLink = surveyLink;
                            onLeaveTeam();
                        }

                        @Override
                        public void onError() {
                            view.hideLoading();
                        }
                    });
                    break;
                }
            }
            return;
        }

        onLeaveTeam();
    }

    /**
     * Refreshes program status, then on success or failure alike updates the progress banner and
     * refetches progress. The optional calendar lets the banner mark an entry dated today.
     */
    private void loadProgramStatus(Activity data, Calendar calendar) {
        CurrentProgramManager.getInstance().observeProgramStatus().compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForProgram())
                .subscribe(new NetworkObserver<CurrentProgramStatus>() {

                    @Override
                    public void onNext(CurrentProgramStatus currentProgramStatus) {
                        //complete program
                        updateActivityStatus(data, calendar);
                        fetchProgressAndRefresh(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logError(e.getMessage());
                        //complete program
                        updateActivityStatus(data, calendar);
                        fetchProgressAndRefresh(data);
                    }
                });
    }

    /**
     * Waits for program status, then reloads the activity whether or not that request succeeded.
     */
    private void reloadProgramStatus(Activity refreshActivity) {
        CurrentProgramManager.getInstance().observeProgramStatus().compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForDetail())
                .subscribe(new NetworkObserver<CurrentProgramStatus>() {
                    @Override
                    public void onNext(CurrentProgramStatus currentProgramStatus) {
                        loadActivity(refreshActivity.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadActivity(refreshActivity.getId());
                    }
                });
    }

    /**
     * Used for an invited user who has no auth config. Program info errors become a null item
     * through onErrorReturn, so the activity still loads; only a failure of the auth config
     * request stops the chain.
     */
    private void loadProgramInfo(int activityId) {

        AuthManager.getInstance().getSharedAuthConfig()
                .flatMap(response -> APIManager.getInstance().getProgramService().getProgramInfo().onErrorReturn(error -> null))
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForSurvey())
                .subscribe(new NetworkObserver<ProgramInfo>() {
                    @Override
                    public void onNext(ProgramInfo programInfo) {
                        if (programInfo != null) {
                            //save the programInfo
                            ProgramManager.getInstance().setProgramInfo(programInfo);
                        }
                        loadActivity(activityId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Keeps only entries that have tracking data and a value above 0, and trims each tracking date
     * to its first 10 characters, the yyyy-MM-dd part of a timestamp. It then batch-completes
     * them, refetches completions and refreshes program status. With nothing to send, the list is
     * only rebuilt.
     */
    private void submitCompletions(List<CompleteActivity> completeActivityList) {
        List<CompleteActivity> completeActivities = new ArrayList<>();
        for (CompleteActivity item : completeActivityList) {
            CompleteTrackingData trackingData = item.getTrackingData();
            if (trackingData != null && trackingData.getValue() > 0) {
                // The trim mutates the entries in the caller's list as well as those sent.
                item.setTrackingDate(item.getTrackingDate().substring(0, 10));
                completeActivities.add(item);
            }
        }

        //Batch complete
        if (!completeActivities.isEmpty()) {
            //batch complete activity tracker
            BatchCompleteBody batchCompleteBody = new BatchCompleteBody();
            batchCompleteBody.setCompletions(completeActivities);
            activityService.batchComplete(activity.getId(), batchCompleteBody).subscribeOn(Schedulers.newThread())
                    .flatMap(updatedActivity -> fetchTrackingDates(updatedActivity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkObserver<List<CompleteActivity>>(view.getContext()) {
                        @Override
                        public void onNext(List completeActivities) {
                            trackingDataList = completeActivities;
                            loadProgramStatus(activity, null);
                            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                        }

                        // Errors skip the default handler and only hide loading and rebuild.
                        @Override
                        public void onError(Throwable e) {
                            refreshAfterError();
                        }
                    });
        } else {
            onLeaveTeam();
        }
    }

    /**
     * Sleep progress is shown as hours and minutes against a duration target; other types use
     * ActivityUtils.formatProgress. The view also receives the user's total program points.
     */
    private void showProgressText(String title, int progress, int completed, int progressPoint) {
        int availablePoint = getCurrentProgramPoints();
        Spannable styledTitle = SpannableUtils.formatTitle(title);

        String statusText;
        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
            statusText = ActivityUtils.formatHoursMinutes(progress) + " / " + ActivityUtils.formatDuration(completed);
        } else {
            statusText = ActivityUtils.formatProgress(progress, completed, activity);
        }

        view.showProgress(styledTitle, ResourceUtils.getString(R.string.common_progress), statusText, progressPoint, availablePoint);
    }

    /**
     * Appends a period label to the title: the today string for daily entries dated today,
     * this_week or this_month by recurrence, and nothing otherwise. The colour and semi-bold spans
     * cover only the original title, so for the title "Walk" with weekly recurrence only its first
     * 4 characters are styled.
     */
    private void showRecurrenceProgress(String title, Recurrence.RecurrenceType recurrenceType, int progress, int completed, int progressPoint, boolean isToday) {
        int availablePoint = getCurrentProgramPoints();
        int titleOfResourceId;
        switch (recurrenceType) {
            case DAILY:
                if (isToday) {
                    titleOfResourceId = R.string.today;
                } else {
                    titleOfResourceId = -1;
                }
                break;
            case WEEKLY:
                titleOfResourceId = R.string.this_week;
                break;
            case MONTHLY:
                titleOfResourceId = R.string.this_month;
                break;
            default:
                titleOfResourceId = -1;
        }

        String titleWithPeriod = title + (titleOfResourceId != -1 ? " " + ResourceUtils.getString(titleOfResourceId) : "");
        Spannable styledTitle = new SpannableString(titleWithPeriod);
        styledTitle.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().getDefaultColor()), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledTitle.setSpan(new SemiBoldSpan(), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String statusText = ActivityUtils.formatProgress(progress, completed, activity);

        view.showProgress(styledTitle, ResourceUtils.getString(R.string.common_progress), statusText, progressPoint, availablePoint);
    }

    /**
     * The status text is the done label in place of a progress figure, used for one-time or
     * informational completions.
     */
    private void showCompletedProgress(String title, int progressPoint) {
        int availablePoint = getCurrentProgramPoints();
        Spannable styledTitle = SpannableUtils.formatTitle(title);
        view.showProgress(styledTitle, ResourceUtils.getString(R.string.common_progress), ResourceUtils.getString(R.string.common_done), progressPoint, availablePoint);
    }

    /**
     * Returns 0 while no program status has been published.
     */
    private int getCurrentProgramPoints() {
        int point = 0;
        if (SharedDataManager.getInstance().getCurrentProgramStatus().getValue() != null) {
            point = SharedDataManager.getInstance().getCurrentProgramStatus().getValue().getTotalUserPoint();
        }
        return point;
    }

    /**
     * Null incentive results are skipped, so points 10, none and 5 sum to 15; no responses gives
     * 0.
     */
    private int sumIncentivePoints() {
        int progressPoint = 0;
        if (incentiveResponses != null && !incentiveResponses.isEmpty()) {
            for (IncentiveResponse incentiveResponse : incentiveResponses) {
                if (incentiveResponse.getIncentiveResult() != null) {
                    progressPoint += incentiveResponse.getIncentiveResult().getPoint();
                }
            }
        }
        return progressPoint;
    }

    /**
     * Tracking is closed only when completedAt is set and the activity is informational, an
     * assessment, or a one-time tracking activity whose completed count reached its quantity. With
     * quantity 3 and count 3 plus a completion time it is disabled; with count 2 it is not.
     */
    private boolean isTrackingDisabled() {
        boolean isMaxCompleted = false;
        if ((activity.getType() == Activity.Type.SELF_TRACKING || activity.getType() == Activity.Type.PASSIVE_TRACKING) &&
                activity.getRecurrence().getTypeLabel().equalsIgnoreCase(ACTIVITY_ONCE_TYPE)) {
            if (activity.getCompletedCount() >= activity.getQuantityCompletions()) {
                isMaxCompleted = true;
            }
        }
        return StringUtil.isNotEmpty(activity.getCompletedAt()) && (isMaxCompleted || activity.getType() == Activity.Type.INFORMATIONAL || activity.getType() == Activity.Type.ASSESSMENT);
    }

    /**
     * Each of these helpers needs the type to be authorised and its platform to be the stored
     * primary device, so at most one of them returns true at a time.
     */
    private boolean isFitbitConnected() {
        return FitbitManager.getInstance().isTypeAuthorized(HealthType.from(activity.getSecondaryType())) &&
                AMPShareprefer.getPrimaryConnectedDevice().equals(Device.DeviceType.FIT_BIT.toString());
    }

    private boolean isHealthConnectSelected() {
        HealthType healthType = HealthType.from(activity.getSecondaryType());
        return AMPShareprefer.getPrimaryConnectedDevice().equals(Device.DeviceType.HEALTH_CONNECT.toString()) &&
                healthConnectManager.isPermissionGranted(healthType);
    }

    /**
     * Moves the primary device preference to the other platform when the current one has lost
     * access and the other is linked. primaryDevice is read once, so after a switch to FIT_BIT the
     * second check still sees the old value and cannot switch back in the same call.
     */
    private void syncDeviceSetting() {
        String primaryDevice = AMPShareprefer.getPrimaryConnectedDevice();
        if (!healthConnectManager.hasAnyGrantedPermission() &&
                primaryDevice.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString())) {

            if (FitbitManager.getInstance().hasAllScopes()) {
                //Set Fitbit is primary device
                AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.FIT_BIT.toString());
            }
        }

        if (!FitbitManager.getInstance().hasAllScopes() &&
                primaryDevice.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString())) {
            if (healthConnectManager.hasAnyGrantedPermission()) {
                //Set Health Connect is primary device
                AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString());
            }
        }
    }

    /**
     * Runs only when a passive sync is flagged as needed; otherwise, or when no platform
     * qualifies, it just rebuilds. Device data is read from the activity start to the earlier of
     * today and its end date, through end of day, and then merged with the tracked completions in
     * processDeviceData.
     */
    private void processPassiveTracking(List trackingDataList) {
        if (AMPShareprefer.isPassiveSyncNeed()) {
            Calendar finalStartCalendar = activity.getStartDateCalendar();
            Calendar endCalendar = activity.getEndDateCalendar();
            Calendar todayCalendar = Calendar.getInstance();
            // do not fetch device data beyond today
            if (DateUtil.compareDays(todayCalendar, endCalendar) <= 0) {
                endCalendar = todayCalendar;
            }
            DateUtil.setEndOfDay(endCalendar);
            // The primary device is corrected first so the platform checks below use the current
            // choice.
            syncDeviceSetting();

            if (isHealthConnectSelected() && healthConnectManager.isPermissionGranted(HealthType.from(activity.getSecondaryType()))) {
                Calendar finalTodayCalendar = endCalendar;
                PassiveManager.getInstance().fetchHealthConnectData(finalStartCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), activity.getSecondaryType(), new PassiveManager.FetchDeviceDataCallback() {
                    @Override
                    public void onFinished() {
                        // An onFinished callback here rebuilds the list and also shows the generic
                        // error message.
                        refreshAfterError();
                        view.showInformById(R.string.app_error);
                    }

                    @Override
                    public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                        processDeviceData(combiningPassiveData.getCompleteActivities(), trackingDataList, finalStartCalendar, finalTodayCalendar);
                    }
                });
                return;
            }
            if (isFitbitConnected() && FitbitManager.getInstance().isTypeAuthorized(HealthType.from(activity.getSecondaryType()))) {
                Calendar finalTodayCalendar = endCalendar;
                PassiveManager.getInstance().fetchHealthData(view.getContext(), DateUtil.format(finalStartCalendar, "yyyy-MM-dd"), DateUtil.format(endCalendar, "yyyy-MM-dd"), activity.getSecondaryType(), new PassiveManager.FetchDeviceDataCallback() {
                    @Override
                    public void onFinished() {
                        refreshAfterError();
                        view.showInformById(R.string.app_error);
                    }

                    @Override
                    public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                        processDeviceData(combiningPassiveData.getCompleteActivities(), trackingDataList, finalStartCalendar, finalTodayCalendar);
                    }
                });
                return;
            }
            onLeaveTeam();
            return;
        }
        onLeaveTeam();
    }

    /**
     * Reads device data for the given type between the two calendars from the primary platform and
     * saves it as tracking dates; with no qualifying platform it rebuilds. Health Connect gets
     * millisecond bounds, and the other path gets yyyy-MM-dd dates.
     */
    private void submitPassiveTracking(Calendar startCalendar, Calendar endCalendar, Activity.SecondaryType type) {
        syncDeviceSetting();

        if (isHealthConnectSelected() && healthConnectManager.isPermissionGranted(HealthType.from(type))) {
            PassiveManager.getInstance().fetchHealthConnectData(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), type, new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onFinished() {
                    refreshAfterError();
                }

                @Override
                public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                    //Submit the body
                    TrackingDatesBody body = new TrackingDatesBody();
                    body.setTrackingDates(combiningPassiveData.getTrackingDates());
                    submitTrackingDates(type, body);
                }
            });
        } else if (isFitbitConnected() && FitbitManager.getInstance().isTypeAuthorized(HealthType.from(type))) {
            PassiveManager.getInstance().fetchHealthData(view.getContext(), DateUtil.format(startCalendar, "yyyy-MM-dd"), DateUtil.format(endCalendar, "yyyy-MM-dd"), type, new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onFinished() {
                    refreshAfterError();
                }

                @Override
                public void onData(long totalValue, CombiningPassiveData combiningPassiveData) {
                    //Submit the body
                    TrackingDatesBody body = new TrackingDatesBody();
                    body.setTrackingDates(combiningPassiveData.getTrackingDates());
                    submitTrackingDates(type, body);
                }
            });
        } else {
            onLeaveTeam();
        }
    }

    /**
     * Several types may be saved at once through fetchAllPassiveTypes. Only the save that matches
     * the held activity's secondary type reloads it, while every save notifies listeners.
     */
    private void submitTrackingDates(Activity.SecondaryType type, TrackingDatesBody body) {
        activityService.saveTrackingDates(type.toString().toLowerCase(), body).compose(APIManager.applySchedulers())
                .subscribe(new NetworkObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        if (ActivityDetailPresenter.this.activity.getSecondaryType() == type) {
                            reloadProgramStatus(activity);
                        }
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                    }
                });
    }

    /**
     * Pushes a progress banner to the view depending on the activity type. No banner is sent when
     * the relevant points are not above 0.
     */
    private void updateActivityStatus(Activity refreshActivity, Calendar calendar) {
        switch (refreshActivity.getType()) {
            case INFORMATIONAL:
                if (refreshActivity.getEarnedPoints() > 0) {
                    showCompletedProgress(refreshActivity.getTitle(), refreshActivity.getPoint());
                }
                break;
            case SELF_TRACKING:
                int progressPoint = sumIncentivePoints();

                // Team self-tracking with incentive points shows team progress against target,
                // with the incentive sum as points.
                if (refreshActivity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && progressPoint > 0) {
                    int completed = (int) refreshActivity.getTeam().getTeamProgress();
                    int target = (int) refreshActivity.getTeam().getTeamTarget();
                    showProgressText(refreshActivity.getTitle(), completed, target, progressPoint);
                } else {
                    if (refreshActivity.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.ONE_TIME) {
                        if (refreshActivity.getEarnedPoints() > 0) {
                            showCompletedProgress(refreshActivity.getTitle(), refreshActivity.getEarnedPoints());
                        }
                    } else {
                        int progressOfProgram = refreshActivity.getProgress();
                        int targetOfProgram = refreshActivity.getTarget();
                        int progressPoints = refreshActivity.getEarnedPoints();

                        //checking today complete activity and displaying progress text
                        if (progressPoints > 0) {
                            boolean isToday = false;
                            if (calendar != null) {
                                isToday = DateUtil.isToday(calendar);
                            }
                            // The banner's point value comes from getPoint, while the gate above
                            // uses the earned points.
                            showRecurrenceProgress(refreshActivity.getTitle(), refreshActivity.getRecurrence().getRecurrenceType(), progressOfProgram, targetOfProgram, refreshActivity.getPoint(), isToday);
                        }
                    }
                }
                break;
            case PASSIVE_TRACKING:
                int progressOfProgram = refreshActivity.getProgress();
                int targetOfProgram = refreshActivity.getTarget();
                int progressPoints = refreshActivity.getEarnedPoints();

                // Team passive activities with a team replace the personal numbers with team
                // progress, target and the incentive sum.
                if (refreshActivity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
                    if (refreshActivity.getTeam() != null) {
                        progressOfProgram = (int) refreshActivity.getTeam().getTeamProgress();
                        targetOfProgram = (int) refreshActivity.getTeam().getTeamTarget();
                        progressPoints = sumIncentivePoints();
                    }
                }

                //checking today complete activity and displaying progress text
                if (progressPoints > 0 &&
                        refreshActivity.getSecondaryType() != null) {
                    showProgressText(refreshActivity.getTitle(), progressOfProgram, targetOfProgram, progressPoints);
                }
                break;
        }
    }

    /**
     * Each show and hide helper below only forwards to the view. They are wired into the
     * doOnSubscribe and doOnUnsubscribe hooks of individual requests.
     */
    private void showLoadingForRemove() {
        view.showLoading();
    }

    private void hideLoadingForRemove() {
        view.hideLoading();
    }

    private void showLoadingForSchedule() {
        view.showLoading();
    }

    private void showLoadingForDelete() {
        view.showLoading();
    }

    private void hideLoadingForTeam() {
        view.hideLoading();
    }

    private void showLoadingForComplete() {
        view.showLoading();
    }

    private void showLoadingForSync() {
        view.showLoading();
    }

    private void hideLoadingForSync() {
        view.hideLoading();
    }

    private void showLoadingForDetail() {
        view.showLoading();
    }

    private void showLoadingForSurvey() {
        view.showLoading();
    }

    private void showLoadingForProgram() {
        view.showLoading();
    }

    private void showLoadingForActivityFetch() {
        view.showLoading();
    }

    private void hideLoadingForActivityFetch() {
        view.hideLoading();
    }

    private void showLoadingForPassive() {
        view.showLoading();
    }

    private void hideLoadingForPassive() {
        view.hideLoading();
    }

    private void showLoadingForSubmit() {
        view.showLoading();
    }

    private void showLoadingForJoin() {
        view.showLoading();
    }

    private void hideLoadingForJoin() {
        view.hideLoading();
    }
}
