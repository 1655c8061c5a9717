/*
 * Drives the home screen: a list of home items plus entry points to menus, tabs, popups and other
 * screens, with the presenter deciding what to show and calling back into the view methods here.
 * Rx subscriptions to shared user data, notifications, unread counts, chat badges and warning
 * messages are opened in onViewCreated and cleared with the view. Most stream handlers call the
 * presenter only once setDataBind(true) has been called. Two pieces of state span several
 * callbacks: the MFA popup, held in mfaPopup and deferred through shouldForceEnableMFA while
 * isVisible is false, and a step-by-step guide driven by showNextWalkthrough and onDismiss.
 */
package com.drarirel.amp.feature_v2.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.activity.MyActivitiesActivity;
import com.drarirel.amp.feature_v2.activity.utils.ActivityMultipleCompletePopupBuilder;
import com.drarirel.amp.feature_v2.coaching.HPCoachingStartActivity;
import com.drarirel.amp.feature_v2.container.V2ProfileContainerFragment;
import com.drarirel.amp.feature_v2.home.mypaths.MyPathsActivity;
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity;
import com.drarirel.amp.feature_v2.humanperformance.vision.VisionActivity;
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.VisionSurveyActivity;
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryActivity;
import com.drarirel.amp.feature_v2.mfa.MFARequiredEnablePopup;
import com.drarirel.amp.feature_v2.mfa.MFASettingsConfirmationActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodNavigationViewModel;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.myfood.MyFoodActivity;
import com.drarirel.amp.features.myfood.MyFoodActivityResultHelper;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WarningMessage;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.FragmentTabHost;
import com.drarirel.amp.uicomponent.popup.ActivityCompletePopupBuilder;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.uicomponent.showcaseview.listener.GuideListener;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the presenter's view, the home list's click listener and the guide views' dismiss
 * listener, so all three kinds of callback arrive here.
 */
public class V2HomeFragment extends BaseHomeFragment implements V2HomeContract.View, HomeListener, GuideListener {


    /**
     * ButterKnife fills the bound views in onCreateView; they are null before that and after the
     * view is unbound.
     */
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;

    @BindView(R.id.imgNotification)
    ImageView imgNotification;

    private final int VIEW_CHALLENGE_CODE = 1003;
    /**
     * Request code matched in onActivityResult to read the Vision extra returned by the vision
     * survey.
     */
    private final int REQUEST_CODE_NEW_VISION_SURVEY = 1004;
    /**
     * Request code for the MFA confirmation screen; a RESULT_OK under it dismisses the open MFA
     * popup.
     */
    private final int MFA_CODE_CONFIRMATION = 1005;

    /**
     * Created in onViewCreated, so it is null before the view exists; every subscription handler
     * and listener below depends on it.
     */
    private V2HomeContract.Presenter presenter;
    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with other fragments of
     * the same activity.
     */
    private ProfileMyFoodNavigationViewModel profileMyFoodNavViewModel;

    /**
     * One instance lives for the whole fragment; clear() unsubscribes and empties it but keeps it
     * usable, so a recreated view can add new subscriptions.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private HomeAdapter adapter;

    /**
     * Rebuilt on each initWalkthroughGuides call; currentWalkthroughIndex points at the next step
     * to show.
     */
    private List<WalkthoughGuildView> walkthoughGuildViews;
    private int currentWalkthroughIndex = 0;

    /**
     * Lets onResume skip the resume that directly follows onViewCreated.
     */
    private boolean isFirstLoad = true;
    /**
     * Stays false until setDataBind(true); while it is false, home-data and notification events
     * skip their presenter calls.
     */
    private boolean isDataBind = false;

    private static final String TAG_WARNING_DIALOG = "TAG_WARNING_DIALOG";

    /**
     * Cleared in onEnterView and set again in onExitView; showAuthConfig reads it to choose
     * between showing the MFA popup now and deferring it.
     */
    private boolean isVisible = true;
    /**
     * Set when an MFA popup was needed while isVisible was false; onExitView consumes it.
     */
    private boolean shouldForceEnableMFA;

    /**
     * Non-null exactly while a popup is shown; the popup's onDismissed resets it, which allows a
     * new one.
     */
    private MFARequiredEnablePopup mfaPopup;

    /**
     * Returns true when a step is scheduled and false when the list is exhausted. With four
     * guides, indexes 0 to 2 get the "next" label and index 3 gets "done". The next call, at index
     * 4, resets to 0 and reloads the home.
     */
    private boolean showNextWalkthrough() {
        if (currentWalkthroughIndex < walkthoughGuildViews.size()) {
            int buttonTitleId = (currentWalkthroughIndex == walkthoughGuildViews.size() - 1) ? R.string.common_done : R.string.common_next;
            final String buttonText = getResources().getString(buttonTitleId);
            final WalkthoughGuildView walkthroughView = walkthoughGuildViews.get(currentWalkthroughIndex);

            // The index is advanced only inside the delayed runnable, 800 ms later, so the step
            // shown is the one chosen when this call was made.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Passing this as the GuideListener routes the guide's dismissal to onDismiss,
                    // which calls back here; that loop walks the whole list.
                    UiUtil.showGuideView(getContext(), walkthroughView.view, walkthroughView.rootView, walkthroughView.message, buttonText, true, V2HomeFragment.this);
                    currentWalkthroughIndex++;
                }
            }, 800);
        } else {
            currentWalkthroughIndex = 0;
            presenter.loadHome();
            return false;
        }
        return true;
    }

    /**
     * Reuses a dialog already attached under the tag and only swaps its message, so repeated
     * warnings never stack dialogs. Requires the host to be a MainActivity.
     */
    private void showWarningDialog(String message) {
        if(getHostActivity() != null) {
            FragmentManager manager = ((MainActivity)getHostActivity()).getSupportFragmentManager();
            WarningMessageDialogFragment dialog = (WarningMessageDialogFragment) manager.findFragmentByTag(TAG_WARNING_DIALOG);
            if (dialog == null) {
                dialog = WarningMessageDialogFragment.newInstance(message);
                dialog.show(manager, TAG_WARNING_DIALOG);
            } else {
                dialog.setMessage(message);
            }
            // Clearing the shared flag stops checkWarningMessage from showing the same message
            // again on the next resume.
            WarningMessage warningMessage = SharedDataManager.getInstance().getWarningMessage().getValue();
            if (warningMessage != null) {
                warningMessage.setHasNewMessage(false);
            }
        }
    }

    /**
     * Runs on resume and when the fragment is shown again; it catches messages that arrived while
     * handleWarningMessage was skipping them.
     */
    private void checkWarningMessage() {
        WarningMessage warningMessage = SharedDataManager.getInstance().getWarningMessage().getValue();
        if (warningMessage != null && warningMessage.isHasNewMessage()) {
            handleWarningMessage(warningMessage);
        }
    }

    /**
     * Acts only while the host's current fragment is tagged "Home". At most one dialog is shown
     * per call, and the OS check takes precedence.
     */
    private void handleWarningMessage(WarningMessage warningMessage) {
        if (warningMessage == null || getHostActivity() == null) return;
        Fragment currentFragment = ((MainActivity) getHostActivity()).getCurrentFragment();
        if (currentFragment == null || !"Home".equals(currentFragment.getTag())) return;
        WarningMessage.SupportedOsVersion supportedOsVersion = warningMessage.getSupportedOsVersion();
        WarningMessage.General general = warningMessage.getGeneral();

        // Shown when compareVersions returns -1 for the device release against the configured
        // minimum, and only once, because the preference flag is set right after.
        if (supportedOsVersion != null && warningMessage.getSupportedOsVersion().isActive() && NumberUtils.compareVersions(Build.VERSION.RELEASE, warningMessage.getSupportedOsVersion().getMinimumAndroidVersion()) == -1 && !AMPShareprefer.isShowedUnsupportedOsVersion()) {
            showWarningDialog(supportedOsVersion.getUnsupportedOsMessage());
            AMPShareprefer.setShowedUnsupportedOsVersion(true);
        } else if (general != null && general.getRevision() > AMPShareprefer.getRevisionWarning()) {
            showWarningDialog(warningMessage.getGeneral().getMessage());
            AMPShareprefer.setRevisionWarning(warningMessage.getGeneral().getRevision());
        }
    }

    /**
     * A null vision or zero points shows nothing; the popup's close callback does nothing.
     */
    public void showVisionIncentive(Vision vision) {
        if (vision != null && vision.getPoints() > 0) {
            IncentivizeConfig config = new IncentivizeConfig(vision.getPoints(), vision.getTotalPoint(),
                    IncentivizeConfig.Type.VISION, DateUtil.getTodayUtcString());
            IncentivizePopup.show(getHostActivity(), config, () -> {});
        }
    }

    private boolean hasMfaPopup() {
        return mfaPopup != null;
    }

    /**
     * Both launchers are registered as field initializers, during construction, which the Activity
     * Result API needs before the fragment is started.
     */
    private final ActivityResultLauncher<Intent> myFoodActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onMyFoodResult
    );

    private final ActivityResultLauncher<Intent> coachingResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCoachingResult
    );

    /**
     * Results the helper doesn't recognise as MyFood codes are ignored. Recognised ones are handed
     * to the shared view model, then the profile tab is selected and its container refreshed.
     */
    private void onMyFoodResult(ActivityResult result) {
        final MyFoodActivityResultHelper helper = MyFoodActivityResultHelper.INSTANCE;

        if (!helper.isMyFoodResultCode(result.getResultCode())) {
            return;
        }

        if (getHostActivity() == null) {
            return;
        }

        helper.handleActivityResult(result, profileMyFoodNavViewModel);

        // Detail tab index 4 is stored before the tab switch and the refresh below.
        AMPShareprefer.setOpenProfileDetailTab(4);
        FragmentTabHost tabHost = getHostActivity().findViewById(R.id.mTabHost);
        if (tabHost != null) {
            tabHost.setCurrentTab(AMPTabV2.PROFILE.getPosition());
            Fragment fragment = getHostActivity().getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
            if (fragment instanceof V2ProfileContainerFragment) {
                ((V2ProfileContainerFragment) fragment).refresh();
            }
        }
    }

    /**
     * Only RESULT_OK counts. Primary eligibility is checked before secondary. With neither, the
     * result changes nothing.
     */
    private void onCoachingResult(final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if(CoachingManager.getInstance().isPrimaryEligible())
            {
                if (getHostActivity() instanceof MainActivity) {
                    CoachingManager.getInstance().setConnectWithACoachClicked(true);
                    ((MainActivity)getHostActivity()).selectTabV2(AMPTabV2.CONNECT_CARE);
                }
            }
            else if(CoachingManager.getInstance().isSecondaryEligible())
            {
                if (getHostActivity() instanceof MainActivity) {
                    CoachingManager.getInstance().setConnectWithACoachClicked(true);
                    ((MainActivity)getHostActivity()).selectTabV2(AMPTabV2.COACHING);
                }
            }
        }
    }

    /**
     * The emitted data is not read; each emission only triggers a presenter refresh and a logo
     * reload.
     */
    private void onHomeDataChanged(HomeData data) {
        if(isDataBind)
        {
            presenter.refreshData();
            animateLogo();
        }
    }

    /**
     * Each listed type maps to one presenter call, and other types make none. The call after the
     * switch runs even while isDataBind is false, unless an MFA popup is open.
     */
    private void onNotificationChanged(NotificationCenter.DataType dataType) {
        if(isDataBind) {
            switch (dataType) {
                case DAILY_CHECK_IN:
                    presenter.onSurveyClick();
                    break;
                case ACTIVITY:
                    presenter.onDiscoverClick();
                    break;
                case PATH:
                    presenter.onCoachingClick();
                    break;
                case CHALLENGE:
                    presenter.onMenuClick();
                    break;
                case WELLMETRICS_RESULT:
                    presenter.refreshData();
                    break;
            }
        }
        if (!hasMfaPopup()) {
            presenter.onFeatureSelected();
        }
    }

    /**
     * The argument is not read; the badge state is recomputed from the helper.
     */
    private void onUnreadInfoChanged(UnreadInfo unreadInfo) {
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    /**
     * Same badge recomputation as for unread info; the chat flag itself is not read.
     */
    private void onBadgeUpdate(Boolean hasNewChat) {
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    /**
     * The spinner is hidden at once, before the presenter is notified, so it does not wait for any
     * reload.
     */
    private void onSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.onLoadComplete();
    }


    private void animateLogo() {
        AppUtils.loadProgramLogo(imgLogo);
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * Needs a host with a tab host of at least three tabs; a missing tab view would throw here.
     * The menu step has a null root view.
     */
    private void initWalkthroughGuides() {
        walkthoughGuildViews = new ArrayList<>();

        FragmentTabHost mTabHost = getHostActivity().findViewById(R.id.mTabHost);
        ImageView imgHome = mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.imgTabIcon);
        ImageView imgSearchFood = mTabHost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.imgTabIcon);
        ImageView imgProfile = mTabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.imgTabIcon);

        walkthoughGuildViews.add(new WalkthoughGuildView(imgMenu, null, 0, ResourceUtils.getString(R.string.home_menu_guide_view)));
        walkthoughGuildViews.add(new WalkthoughGuildView(imgHome, mTabHost.getTabWidget().getChildAt(0), 1, ResourceUtils.getString(R.string.home_main_tab_guide_view)));
        walkthoughGuildViews.add(new WalkthoughGuildView(imgSearchFood, mTabHost.getTabWidget().getChildAt(1), 2, ResourceUtils.getString(R.string.home_search_tab_guide_view)));
        walkthoughGuildViews.add(new WalkthoughGuildView(imgProfile, mTabHost.getTabWidget().getChildAt(2), 3, ResourceUtils.getString(R.string.home_profile_tab_guide_view)));
    }

    /**
     * Starts MFA confirmation only when the cached user has a non-empty profile phone number; the
     * result comes back to onActivityResult under MFA_CODE_CONFIRMATION.
     */
    @Override
    public void hideLoading() {
        User user = SharedDataManager.getInstance().getUser().getValue();

        if(user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber()))
        {
            MFASettingsConfirmationActivity.startForResult(this, user.getProfile().getPhoneNumber(), true, MFA_CODE_CONFIRMATION);
        }
    }

    @Override
    public void onItemToggled(int pathId, boolean isPractice) {
        // Practice paths open the practice detail screen with the flag; all others open the plain
        // detail screen by id.
        if (isPractice) {
            V2PathDetailPracticeActivity.startWithPathId(getHostActivity(), pathId, isPractice);
        } else {
            V2PathDetailActivity.start(getHostActivity(), pathId);
        }
    }

    @Override
    public void onRefresh() {
        presenter.onCoachingClick();
    }

    @Override
    public void showSurvey(SurveyLink surveyLink, int pathId) {
        // The suffix starts with "&", so the survey URL is expected to carry a query string
        // already.
        String url = surveyLink.getSurveyUrl().concat("&platform=android_webview");

        WebViewActivity.openSurveyWithProgress(getContext(), url, surveyLink.getProgressUuId(), pathId);
    }

    /**
     * Opens point history and logs a program-status click with section "Home Page".
     */
    @Override
    public void onLoadMore() {
        PointHistoryActivity.launchFromContext(getContext());

        Map<String, String> dParameters = new HashMap<>();
        dParameters.put(EventTrackerConstant.EventPropertyKey.SECTION.getValue(), "Home Page");

        EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.PROGRAM_STATUS, EventTrackerConstant.EventConstant.MPD_PROGRAM_STATUS_CLICKED, dParameters);
    }

    @Override
    public void showAuthConfig(AuthConfig authConfig) {
        User user = SharedDataManager.getInstance().getUser().getValue();
        // When profile setup is required, the MFA popup is shown now if isVisible is true.
        // Otherwise shouldForceEnableMFA defers it to onExitView.
        if(AuthManager.isProfileSetupRequired(authConfig, user))
        {
            if(isVisible)
            {
                setRefreshing(false);
            }
            else
            {
                shouldForceEnableMFA = true;
            }
        }
    }

    @Override
    public void showEmptyState() {
        // Does nothing when no MFA popup is open; otherwise switches the popup to phone input.
        if (hasMfaPopup()) {
            mfaPopup.showPhoneFromInput();
        }
    }

    @Override
    public void setRefreshing(final boolean shouldShowWalkThrough) {
        // Only one MFA popup at a time; later calls return while one is open. The argument chooses
        // whether the guide sequence starts once the popup is dismissed.
        if (hasMfaPopup()) {
            return;
        }

        mfaPopup = new MFARequiredEnablePopup();
        mfaPopup.setListener(new MFARequiredEnablePopup.MFARequiredEnableListener() {

            @Override
            public void onDismissed() {
                // The field is cleared before anything else, so a call made during the follow-up
                // can open a new popup.
                mfaPopup = null;
                if(shouldShowWalkThrough)
                {
                    showError();
                }
            }

            @Override
            public void onPhoneSubmitted(String newPhone) {
                // The newly entered phone number goes to the presenter.
                presenter.onSearchTextChanged(newPhone);
            }

            @Override
            public void onEnableConfirmed() {
                presenter.onWellmetricsClick();
            }
        });
        mfaPopup.show(getHostActivity());
    }

    @Override
    public void onDataLoaded() {
        if (getHostActivity() == null) {
            return;
        }

        // Opens MyFood at its "AddNewMyFoodSelectMeal" screen; the result is handled by
        // onMyFoodResult.
        myFoodActivityResultLauncher.launch(
                MyFoodActivity.createOpenScreenIntent(requireContext(), "AddNewMyFoodSelectMeal")
        );
    }

    @Override
    public Activity getCurrentActivity() {
        return super.getHostActivity();
    }

    @Override
    public void onTabSelected(int moodId) {
        // Logs a mood click for the home page, then opens the mood screen for that id with this
        // fragment as the starting point.
        EventTrackerManager.trackMoodClicked(EventTrackerConstant.EventSection.HOME_PAGE);
        MoodActivity.launchWithMoodId(this, moodId);
    }

    @Override
    public void onPathSelected(Path path) {
        // A null path is ignored; practice paths go to the practice detail screen.
        if (path == null) return;

        if(path.isPractice()) {
            V2PathDetailPracticeActivity.start(getContext(), path);
        } else {
            V2PathDetailActivity.start(getContext(), path.getId());
        }
    }

    @Override
    public void onItemTypeSelected(HomeListItem.HomeItemType type) {
        // Item types not listed here are ignored.
        switch (type) {
            case ACTIVE_PATH:
                MyPathsActivity.launch(this);
                break;
            case RECOMMENDED_ITEM:
                showDiscoveryFragment();
                break;
            case MY_ACTIVITIES:
                MyActivitiesActivity.startFromFragment(this);
                break;
        }
    }

    @Override
    public void onActivitySelected(com.drarirel.amp.schema.Activity activity) {
        // Opens the activity detail by id with the completion flag false.
        ActivityDetailActivity.startWithCompletion(getHostActivity(), activity.getId(), false);
    }

    @Override
    public void showActivities(int totalPoints, List completedActivities) {
        // Opens a multi-completion popup with the activities and the points total.
        new ActivityMultipleCompletePopupBuilder(getHostActivity())
                .withTotalPoints(totalPoints)
                .withActivities(completedActivities)
                .show();
    }

    @Override
    public void showError() {
        // Returns when detached. Otherwise it rebuilds the guide list and continues from
        // currentWalkthroughIndex, which is 0 after a completed run because showNextWalkthrough
        // resets it.
        if (getHostActivity() == null) {
            return;
        }

        initWalkthroughGuides();
        showNextWalkthrough();
    }

    @Override
    public void showPaths(int totalPoints, List completedPaths) {
        // Same popup as showActivities, but the list is passed as incentives.
        new ActivityMultipleCompletePopupBuilder(getHostActivity())
                .withTotalPoints(totalPoints)
                .withIncentives(completedPaths)
                .show();
    }

    @Override
    public void onVisionClicked() {
        // An active primary goes straight to the care tab, and an active secondary goes to the
        // coaching tab with the coach flag set. Otherwise the coaching start screen opens, and its
        // OK result is handled in onCoachingResult. The event is logged in every branch.
        if(CoachingManager.getInstance().isPrimaryActive())
        {
            if (getHostActivity() instanceof MainActivity) {
                ((MainActivity)getHostActivity()).selectTabV2(AMPTabV2.CONNECT_CARE);
            }
        }
        else if(CoachingManager.getInstance().isSecondaryActive())
        {
            if (getHostActivity() instanceof MainActivity) {
                CoachingManager.getInstance().setConnectWithACoachClicked(true);
                ((MainActivity)getHostActivity()).selectTabV2(AMPTabV2.COACHING);
            }
        }
        else
        {
            final Intent intent = new Intent(getContext(), HPCoachingStartActivity.class);
            coachingResultLauncher.launch(intent);
        }

        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.COACHING, EventTrackerConstant.EventConstant.COACHING_CONNECT_WITH_A_COACH_CLICKED);
    }

    @Override
    public void onMoodClicked() {
        // Logs a vision click for the home page and opens the vision screen.
        EventTrackerManager.trackVisionClicked(EventTrackerConstant.EventSection.HOME_PAGE);
        VisionActivity.start(getHostActivity());
    }

    /**
     * The adapter and decoration are set up once for each view (the tab that comes back has a new
     * view); later calls only replace the data. Each addItemDecoration would add its spacing again.
     */
    @Override
    public void showRecommendations(List recommendedItems) {
        if (adapter == null || rvHome.getAdapter() == null) {
            adapter = new HomeAdapter(getContext(), recommendedItems, this);
            rvHome.addItemDecoration(new MyItemDecoration(UiUtil.dpToPx(15)));
            rvHome.setLayoutManager(new LinearLayoutManager(getHostActivity()));
            rvHome.setAdapter(adapter);
        } else {
            adapter.setData(recommendedItems);
        }
        // The trace is stopped on every call; only the first call follows the startTrace in
        // onViewCreated.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HOME_V2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the vision-survey and MFA request codes are handled; a missing extra or a non-OK
        // result is ignored.
        if (requestCode == REQUEST_CODE_NEW_VISION_SURVEY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Vision vision = (Vision) data.getSerializableExtra("VISION_DATA");
                if (vision != null) {
                    showVisionIncentive(vision);
                }
            }
        }
        else if(requestCode == MFA_CODE_CONFIRMATION) {
            if(resultCode == Activity.RESULT_OK) {
                if (mfaPopup != null) mfaPopup.dismiss();
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_fragment_home, container, false);
        // The unbinder is stored on the base class, which releases the bindings.
        this.unbinder =  ButterKnife.bind(this, view);

        AppUtils.setDefaultMenuIcon(imgMenu);

        return view;
    }

    public void onDestroy() {
        super.onDestroy();

        // Already cleared in onDestroyView in the usual order, so this clear normally finds
        // nothing left.
        compositeSubscription.clear();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown, so no handler reaches views that are being destroyed.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.imgOverlay)
    public void onDiscoverClick() {
        // A tap on the overlay opens the discovery view in the container set in onViewCreated.
        showDiscoveryFragment();
    }

    @Override
    public void onDismiss(View view) {
        // Dismissing one guide view shows the next, and after the last one the home reloads.
        showNextWalkthrough();
    }

    @OnClick(R.id.imgMenu)
    public void onMenuClick() {
        // The menu icon opens the menu.
        openMenu();
    }

    /**
     * The first resume is skipped because onViewCreated has just loaded through presenter.onStart.
     * onViewCreated also sets the reload flag, so the second resume reloads even if nothing else
     * requested it; the flag is cleared afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoad && AMPShareprefer.isNeedRefreshHome()) {
            presenter.onBackPressed();
            presenter.onVisionClick();
            AMPShareprefer.setNeedRefreshHome(false);
        }
        isFirstLoad = false;
        checkWarningMessage();
    }

    /**
     * The presenter is created before the subscriptions, because every handler calls into it. The
     * trace starts before presenter.onStart so it covers the first load, and showRecommendations
     * stops it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, the same instance onMyFoodResult hands to the MyFood helper.
        profileMyFoodNavViewModel = new ViewModelProvider(requireActivity()).get(ProfileMyFoodNavigationViewModel.class);
        presenter = new V2HomePresenter(this);
        AMPShareprefer.setNeedRefreshHome(true);

        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HOME_V2);

        presenter.onStart();

        // All five subscriptions go into compositeSubscription so they share one lifetime with
        // this fragment's view.
        Subscription homeDataSubscription = SharedDataManager.getInstance().getHomeData().subscribe(this::onHomeDataChanged);
        Subscription notificationSubscription = NotificationCenter.getInstance().getDataObservable().subscribe(this::onNotificationChanged);
        Subscription unreadInfoSubscription = SharedDataManager.getInstance().getUnreadInfo().subscribe(this::onUnreadInfoChanged);
        Subscription chatMessageSubscription = SharedDataManager.getInstance().getHasNewChatMessage().subscribe(this::onBadgeUpdate);
        Subscription warningMessageSubscription = SharedDataManager.getInstance().getWarningMessage().subscribe(this::handleWarningMessage);

        compositeSubscription.add(homeDataSubscription);
        compositeSubscription.add(notificationSubscription);
        compositeSubscription.add(unreadInfoSubscription);
        compositeSubscription.add(chatMessageSubscription);
        compositeSubscription.add(warningMessageSubscription);

        setupRefresh();
        // Discovery content opens in the overlay container of this layout.
        setDiscoveryContainerId(R.id.overlay_container);
    }

    @Override
    public void showHighlightedMessage(Spannable title, String progressText, String status, int earnedPoint, int totalPoint) {
        // Shows a single-completion popup with the given title, progress, status and points.
        new ActivityCompletePopupBuilder(getHostActivity())
                .setTitle(title)
                .setProgressText(progressText)
                .setStatus(status)
                .setEarnedPoint(earnedPoint)
                .setTotalPoint(totalPoint)
                .show();
    }

    @Override
    public void onCoachingClicked() {
        // Stores detail tab index 3, selects tab 2 and refreshes the profile container if that tab
        // holds one.
        if (getHostActivity() != null) {
            AMPShareprefer.setOpenProfileDetailTab(3);
            FragmentTabHost tabHost = getHostActivity().findViewById(R.id.mTabHost);
            if(tabHost != null){
                tabHost.setCurrentTab(2);
                Fragment fragment = getHostActivity().getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
                if (fragment instanceof V2ProfileContainerFragment) {
                    ((V2ProfileContainerFragment)fragment).refresh();
                }
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        EventTrackerManager.trackGratitudeClicked(EventTrackerConstant.EventSection.HOME_PAGE);
        // Logs a gratitude click and opens the gratitude screen with the value as its argument.
        GratitudeActivity.start(this, progress);
    }

    @Override
    public void onEnterView() {
        super.onEnterView();

        // Makes showAuthConfig defer the MFA popup until onExitView.
        isVisible = false;
    }

    @Override
    public void onExitView() {
        super.onExitView();

        // The flag is reset before setRefreshing, so the deferred popup is shown only once.
        if(shouldForceEnableMFA) {
            shouldForceEnableMFA = false;
            setRefreshing(false);
        }

        isVisible = true;
        // Warnings that arrived while handleWarningMessage was skipping them are shown now.
        checkWarningMessage();
    }

    @Override
    public void onWellmetricsChanged(int score) {
        EventTrackerManager.trackWinClicked(EventTrackerConstant.EventSection.HOME_PAGE);
        // Logs a win click and opens the win screen with the score.
        WinActivity.start(this, score);
    }

    /**
     * Until this is called with true, the home-data and notification handlers skip their presenter
     * calls.
     */
    public void setDataBind(boolean dataBind) {
        isDataBind = dataBind;
    }

    @Override
    public void onPositionChanged(int position) {
        // Opens activity detail with the program-progress section for tracking.
        ActivityDetailActivity.startWithSectionTracking(getHostActivity(), position, EventTrackerConstant.EventSection.HOME_PROGRAM_PROGRESS.getValue());
    }

    @Override
    public void onShowMore() {
        EventTrackerManager.trackVisionClicked(EventTrackerConstant.EventSection.HOME_PAGE);
        // The survey result returns under REQUEST_CODE_NEW_VISION_SURVEY and can lead to
        // showVisionIncentive.
        VisionSurveyActivity.startForResultFromFragment(this, false, REQUEST_CODE_NEW_VISION_SURVEY);
    }

    /**
     * Adds the given bottom spacing under every item. With dpToPx(15) from showRecommendations,
     * each row gets 15 dp below it, and the first row also gets 8 dp above it.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.bottom = space;
            // extra top spacing for the first item only
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = UiUtil.dpToPx(8);
            }

        }
    }

    /**
     * One guide step: the view to highlight, an optional tab root view (null for the menu), a
     * position and the message.
     */
    class WalkthoughGuildView {
        View view;
        View rootView;
        int position;
        String message;

        public WalkthoughGuildView(View view, View rootView, int position, String message) {
            this.view = view;
            this.rootView = rootView;
            this.position = position;
            this.message = message;
        }
    }
}
