/*
 * Runs the home screen: it inflates a view binding, connects each section view's callback to
 * navigation (launching activities or switching MainActivity tabs), and fills the sections from a
 * fragment-scoped HomeViewModel and an activity-scoped SharedViewModel. Data moves in stages.
 * onViewCreated calls refreshHomeData, and when isMajorDataReady emits true the fragment asks for
 * activities, paths, coach, performance and program data, whose LiveData then feed the section
 * views. Rx subscriptions kept in reloadSubscription add reloads from NotificationCenter and
 * warning-message updates, and are cleared in onDestroy. The fragment also serves the spotlight
 * tour by mapping component ids to views and scrolling to them, and it shows the MFA popup and
 * warning dialogs.
 */
package com.drarirel.amp.scenes.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drarirel.amp.R
import com.drarirel.amp.apptype.AMPTabV2
import com.drarirel.amp.databinding.FragmentHomeScreenBinding
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity
import com.drarirel.amp.feature_v2.activity.ListActivityActivity
import com.drarirel.amp.feature_v2.activity.MyActivitiesActivity
import com.drarirel.amp.feature_v2.container.V2ProfileContainerFragment
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem
import com.drarirel.amp.feature_v2.discovery.detail.DiscoveryDetailActivity
import com.drarirel.amp.feature_v2.home.WarningMessageDialogFragment
import com.drarirel.amp.feature_v2.home.mypaths.MyPathsActivity
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity
import com.drarirel.amp.feature_v2.humanperformance.vision.VisionActivity
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.VisionSurveyActivity
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryActivity
import com.drarirel.amp.feature_v2.mfa.MFARequiredEnablePopup
import com.drarirel.amp.feature_v2.mfa.MFASettingsConfirmationActivity
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodNavigationViewModel
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.features.myfood.MyFoodActivityResultHelper
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.LogManager
import com.drarirel.amp.manager.NotificationCenter
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventCategory
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventSection
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.scenes.common.DailyCheckInView
import com.drarirel.amp.scenes.common.HeaderBarView
import com.drarirel.amp.scenes.common.NotificationBarView
import com.drarirel.amp.scenes.common.SchedulerActivity
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.scenes.common.carousel.titles.ActivityTileView
import com.drarirel.amp.scenes.common.data.PerformanceBindData
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.home.sections.CoachingSectionView
import com.drarirel.amp.scenes.home.sections.MyVisionSectionView
import com.drarirel.amp.scenes.home.sections.ProgramOverviewSectionView
import com.drarirel.amp.scenes.program.ProgramPagerFragment
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.IncentivizeConfig
import com.drarirel.amp.schema.Path
import com.drarirel.amp.schema.WarningMessage
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win
import com.drarirel.amp.uicomponent.FragmentTabHost
import com.drarirel.amp.uicomponent.popup.IncentivizePopup
import com.drarirel.amp.uicomponent.spotlight.SpotlightStep
import com.drarirel.amp.uicomponent.spotlight.SpotlightViewProvider
import com.drarirel.amp.utils.AppUtils
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.NotificationUtils
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.StringUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class HomeFragment : BaseHomeFragment(), SpotlightViewProvider, HomeViewModel.HomeViewModelCallback {

    /**
     * Set in onCreateView and reset to null in onDestroy, so the binding exists only between those
     * two calls.
     */
    private var _binding: FragmentHomeScreenBinding? = null
    /**
     * Non-null accessor over _binding; reading it outside the onCreateView to onDestroy window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Fixed tag under which the warning dialog is added to the activity's FragmentManager, so a
     * later message can find the dialog and update its text instead of adding a second one.
     */
    private val TAG_WARNING_DIALOG = "TAG_WARNING_DIALOG"

    /**
     * Fragment-scoped and assigned in onCreate, which runs before onViewCreated registers
     * observers on it.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so its performance and program LiveData are
     * the same instances any other fragment of that activity gets.
     */
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Collects the Rx subscriptions made in subscribeToNotifications; clear() in onDestroy
     * unsubscribes them all and leaves the container usable.
     */
    private val reloadSubscription = CompositeSubscription()
    /**
     * Non-null while a popup exists; onDismissed resets it to null, and showMfaPopup checks it so
     * only one popup is created at a time.
     */
    private var mfaPopup: MFARequiredEnablePopup? = null

    /**
     * Activity-scoped, so a My Food result written here is visible to the profile screens that
     * share the activity.
     */
    private val profileMyFoodNavViewModel: ProfileMyFoodNavigationViewModel by activityViewModels()

    /**
     * Receives the VisionSurveyActivity result; only RESULT_OK with a completed Vision under the
     * "VISION_DATA" extra shows the incentive popup.
     */
    private var visionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or an object of another type yields null through the safe cast, and
            // the popup is skipped.
            val vision = result.data?.getSerializableExtra("VISION_DATA") as? Vision
            if (vision != null && vision.isCompleted) {
                // The popup config carries the earned and total points, the VISION type and
                // today's date as a UTC string.
                val config = IncentivizeConfig(
                    vision.point,
                    vision.totalPoint,
                    IncentivizeConfig.Type.VISION,
                    DateUtil.getTodayUtcString()
                )

                IncentivizePopup.show(activity, config) {}
            }
        }
    }

    /**
     * Scheduler result handler: an exclusive primary plan takes precedence and opens Connect Care,
     * otherwise Coaching if Connect Care should show, otherwise no tab change.
     */
    private var schedulerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (CoachingManager.instance.isPrimaryPlanExclusive()) {
                // Navigate to Connect Care tab for exclusive plan
                (activity as? MainActivity)?.selectTabV2(AMPTabV2.CONNECT_CARE)
            } else if (CoachingManager.instance.shouldShowConnectCare()) {
                // Navigate to Coaching tab for regular plan
                (activity as? MainActivity)?.selectTabV2(AMPTabV2.COACHING)
            }
        }
    }

    /**
     * Confirmation screen launched from onEnableMfaSuccess; a successful result closes the MFA
     * popup. The popup's own onDismissed listener then clears mfaPopup.
     */
    private var mfaResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            this.mfaPopup?.dismiss()
        }
    }

    /**
     * Handles results from the My Food screen. MyFoodActivityResultHelper decides whether the code
     * belongs to it, hands the result to the shared navigation view model, then routes the user to
     * the Profile tab.
     */
    private val myFoodActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (MyFoodActivityResultHelper.isMyFoodResultCode(result.resultCode)) {
            // The result can arrive while the fragment is detached; with no activity nothing is
            // done.
            if (activity != null) {
                MyFoodActivityResultHelper.handleActivityResult(result, profileMyFoodNavViewModel)
                // The stored profile detail tab index (4) is written before the tab switch, so it
                // is in place when the Profile tab is selected.
                AMPShareprefer.setOpenProfileDetailTab(4)
                (activity as? MainActivity)?.selectTabV2(AMPTabV2.PROFILE)
                // Looks up the tab host in the activity's layout; if it is absent, the tab still
                // switches but nothing is refreshed.
                val tabHost = activity?.findViewById<FragmentTabHost>(R.id.mTabHost)
                tabHost?.let { host ->
                    val fragment = activity
                        ?.supportFragmentManager
                        ?.findFragmentByTag(host.currentTabTag)
                    // Only the fragment registered under the current tab's tag is refreshed, and
                    // only when it is the profile container.
                    if (fragment is V2ProfileContainerFragment) {
                        fragment.refresh()
                    }
                }
            }
        }
    }

    // =============================
    // Lifecycle
    // =============================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment framework attaches the returned root to
        // the container itself.
        _binding = FragmentHomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are cleared before the binding is dropped, so no Rx callback from them
        // reaches the binding afterwards.
        reloadSubscription.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks a passive sync as pending. On first display onResume still sees this flag, clears
        // it and posts a second five-second refresh next to the one scheduled below.
        AMPShareprefer.setPassiveSyncNeed(true)
        // Loading starts before observers exist; LiveData hands its latest value to each observer
        // when it becomes active, so an early result is still delivered.
        loadHomeData()
        observeViewModels()
        setupSwipeRefresh()
        scheduleDelayedRefresh()
        subscribeToNotifications()
        setupHeaderCallbacks()
        setupPointsBarCallback()
        bindDailyCheckInCallback()
        bindProgramOverviewCallback()
        bindVisionCallback()
        bindCarouselCallbacks()
        bindCoachingCallback()
        setupScrollVisibilityListener()
        // Passes the overlay container's id to the base class as the discovery container.
        setDiscoveryContainerId(binding.overlayContainer.id)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, but it only acts while the shared warning message is flagged
        // as new.
        checkWarningMessage()
        if (AMPShareprefer.isPassiveSyncNeed()) {
            AMPShareprefer.setPassiveSyncNeed(false)
            scheduleDelayedRefresh()
        }

        // Hand this fragment to the spotlight after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            delay(150)
            mainActivity.showSpotlight(this@HomeFragment)
            mainActivity.resumeSpotlight()
        }
    }

    // =============================
    // Data & Observers
    // =============================

    private fun observeViewModels() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> onLoadingStateChanged(isLoading) }
        // Stage two of loading: a true value here starts the activities, paths, coach, performance
        // and program loads in onRefreshRequested.
        viewModel.isMajorDataReady.observe(viewLifecycleOwner) { shouldScroll -> onRefreshRequested(shouldScroll) }
        viewModel.isMFARequired.observe(viewLifecycleOwner) { show -> onMfaRequiredChanged(show) }

        sharedViewModel.performanceLiveData.observe(viewLifecycleOwner) { updatePerformanceData(it) }
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) { updateProgramData(it) }

        // ViewModel observers for loading data
        viewModel.myActivities.observe(viewLifecycleOwner) { updateMyActivities(it) }
        viewModel.myPaths.observe(viewLifecycleOwner) { updateMyPaths(it) }

        viewModel.coaching.observe(viewLifecycleOwner) { updateCoachingSection(it) }

        // Observe user info changes
        viewModel.didLoadActivitiesAndPaths.observe(viewLifecycleOwner) { shouldUpdate -> onUserInfoChanged(shouldUpdate) }
    }

    private fun loadHomeData() = viewModel.refreshHomeData()

    // =============================
    // Header
    // =============================

    private fun setupHeaderCallbacks() {
        // The logo tap is deliberately a no-op; menu and discover taps go to base-class helpers.
        binding.headerBarView.callback = (object : HeaderBarView.HeaderBarCallback {
            override fun onMenuClick() = openMenu()
            override fun onDiscoverClick() = showDiscoveryFragment()
            override fun onLogoClick() {}
        })
    }

    // =============================
    // Points bar
    // =============================

    private fun setupPointsBarCallback() {
        binding.notificationBarView.callback = (object : NotificationBarView.NotificationBarCallback {
            override fun onViewDetailsClick() = onPointsBarClicked()
        })
    }

    private fun onPointsBarClicked() {
        // With the configuration flag set, the Points and Rewards tab is preselected inside the
        // program pager before MainActivity switches to My Program. Otherwise the point history
        // screen opens instead.
        if (AppUtils.isDrarirelIdInConfiguration) {
            // Track My Program clicked
            EventTrackerManager.trackMyProgramClicked(EventSection.HOME_NAV)
            ProgramPagerFragment.selectTab(ProgramPagerFragment.ProgramTabs.POINTS_AND_REWARDS)
            (activity as? MainActivity)?.selectTabV2(AMPTabV2.MY_PROGRAM)
        } else {
            trackProgramStatusClick()
            PointHistoryActivity.launchFromContext(context)
        }
    }

    private fun trackProgramStatusClick() {
        // Property map with a single entry, the section key set to the home page category.
        val properties = HashMap<String, String>()
        properties[EventPropertyKey.SECTION.value] = EventCategory.HOME_PAGE.value
        EventTrackerManager.trackCategoryEvent(
            EventCategory.PROGRAM_STATUS,
            EventConstant.MPD_PROGRAM_STATUS_CLICKED,
            properties
        )
    }

    // =============================
    // Daily Check-In
    // =============================

    private fun bindDailyCheckInCallback() {
        binding.userProfileSectionView.callback = (object : DailyCheckInView.DailyCheckInCallback {
            override fun onGratitudeClick(gratitude: Gratitude?) {
                // Track Home Page Gratitude clicked
                EventTrackerManager.trackGratitudeClicked(EventSection.HOME_PAGE)
                // A null gratitude is passed on as id 0; the same fallback is used for wins and
                // moods below.
                GratitudeActivity.start(this@HomeFragment, gratitude?.id ?: 0)
            }

            override fun onWinClick(win: Win?) {
                // Track Home Page Win clicked
                EventTrackerManager.trackWinClicked(EventSection.HOME_PAGE)
                WinActivity.start(this@HomeFragment, win?.id ?: 0)
            }

            override fun onFoodClick() {
                // Launched through myFoodActivityResultLauncher so its result returns to the
                // handler above; the string names the screen to open.
                myFoodActivityResultLauncher.launch(
                    MyFoodActivity.createOpenScreenIntent(
                        requireContext(),
                        "AddNewMyFoodSelectMeal",
                    )
                )
            }

            override fun onMoodClick(mood: Mood?) {
                // Track Home Page Mood clicked
                EventTrackerManager.trackMoodClicked(EventSection.HOME_PAGE)
                MoodActivity.launchWithMoodId(this@HomeFragment, mood?.id ?: 0)
            }
        })
    }

    // =============================
    // Program Overview
    // =============================

    private fun bindProgramOverviewCallback() {
        binding.programOverviewSectionView.callback = (object : ProgramOverviewSectionView.ProgramOverviewCallback {
            override fun onViewDetails() {
                // Same branching as the points bar, except the program pager is sent to its
                // default tab rather than Points and Rewards.
                if (AppUtils.isDrarirelIdInConfiguration) {
                    // Track My Program clicked
                    EventTrackerManager.trackMyProgramClicked(EventSection.HOME_NAV)
                    ProgramPagerFragment.selectDefaultTab()
                    (activity as? MainActivity)?.selectTabV2(AMPTabV2.MY_PROGRAM)
                } else {
                    trackProgramStatusClick()
                    PointHistoryActivity.launchFromContext(context)
                }
            }
        })
    }

    // =============================
    // Carousel sections
    // =============================

    private fun bindCarouselCallbacks() {
        // One callback instance serves all four carousels; only onTileSelected receives the tile
        // type that tells which carousel fired, while the other events always navigate to the same
        // screens.
        val callback = object : CarouselSectionView.CarouselSectionCallback {
            override fun onTileSelected(challenge: Challenge?, type: CarouselItemViewHolder.TileType?) {
                openChallengeDetail(challenge, type)
            }

            override fun onRefresh() {
                DiscoveryDetailActivity.start(context, DiscoveryItem.Type.PATH)
            }

            override fun onPageStarted() {
                showDiscoveryFragment()
            }

            override fun onPageEnded() {
                ListActivityActivity.startFromFragment(this@HomeFragment)
            }

            override fun onScrollStarted() {
                MyActivitiesActivity.startFromFragment(this@HomeFragment)
            }

            override fun onScrollEnded() {
                MyPathsActivity.launch(this@HomeFragment)
            }

            override fun onSaveAnimation(challenge: Challenge?) {
                // Passes the challenge to the view model to record its animation status.
                viewModel.uploadAnimationStatus(challenge)
            }
        }

        binding.highlightsSectionView.callback = callback
        binding.myActivitiesSectionView.callback = callback
        binding.myPathsSectionView.callback = callback
        binding.recommendedSectionView.callback = callback
    }

    /**
     * HomeViewModel callback after MFA is enabled; the confirmation screen opens only when the
     * current user has a non-empty profile phone number, otherwise nothing happens.
     */
    override fun onEnableMfaSuccess() {
        val user = SharedDataManager.getInstance().user.getValue()
        if (user != null && user.profile != null && StringUtil.isNotEmpty(user.profile.phoneNumber)) {
            val intent = MFASettingsConfirmationActivity.createIntent(
                activity,
                user.profile.phoneNumber,
                true
            )
            mfaResultLauncher.launch(intent)
        }
    }

    private fun bindVisionCallback() {
        // The lambda receives the section's vision. A completed one opens VisionActivity without a
        // result, and anything else, including null, starts the survey through
        // visionResultLauncher.
        binding.myVisionSectionView.callback = MyVisionSectionView.VisionCallback {
            // Track Home Page Vision clicked
            EventTrackerManager.trackVisionClicked(EventSection.HOME_PAGE)
            // If already completed -> open Vision screen
            if (it != null && it.isCompleted) {
                VisionActivity.start(activity)
            } else {
                val intent = Intent(context, VisionSurveyActivity::class.java)
                visionResultLauncher.launch(intent)
            }
        }
    }

    // =============================
    // Coaching
    // =============================

    private fun bindCoachingCallback() {
        binding.coachingSectionView.callback = (object : CoachingSectionView.CoachingSectionCallback {
            override fun onGetStarted() {
                // Track Connect with a coach clicked
                EventTrackerManager.trackCategoryEventWithoutProperties(
                    EventCategory.COACHING,
                    EventConstant.COACHING_CONNECT_WITH_A_COACH_CLICKED
                )
                // Exclusive primary plan is checked first; isConnectWithACoachClicked is set only
                // on the branch that actually switches tabs, and it stays unchanged when neither
                // condition holds.
                val shouldShowPrimaryCoaches = CoachingManager.instance.isPrimaryPlanExclusive()
                if (shouldShowPrimaryCoaches) {
                    CoachingManager.instance.isConnectWithACoachClicked = true
                    (activity as? MainActivity)?.selectTabV2(AMPTabV2.CONNECT_CARE)
                } else if (CoachingManager.instance.shouldShowConnectCare()) {
                    CoachingManager.instance.isConnectWithACoachClicked = true
                    (activity as? MainActivity)?.selectTabV2(AMPTabV2.COACHING)
                }
            }

            // The Chat tab is selected before the conversation is opened; a null coach passes a
            // null uid.
            override fun onChat(coach: ConnectCareCoach?) {
                // navigate to Chat tab and open conversation with coach if available
                (activity as? MainActivity)?.selectTabV2(AMPTabV2.CHAT)
                (activity as? MainActivity)?.openChatWithUid(coach?.coachUUID)
            }

            // Mirrors onGetStarted: the exclusive plan uses the Connect Care scheduler with no
            // coach, the Connect Care case passes the chosen coach and the scheduler section name,
            // and otherwise no scheduler opens.
            override fun onSchedule(coach: ConnectCareCoach?) {
                val shouldShowPrimaryCoaches = CoachingManager.instance.isPrimaryPlanExclusive()
                if (shouldShowPrimaryCoaches) {
                    val intent = SchedulerActivity.createConnectCareIntent(
                        requireContext(),
                        null
                    )
                    schedulerResultLauncher.launch(intent)
                } else if (CoachingManager.instance.shouldShowConnectCare()) {
                    val intent = SchedulerActivity.createHumanPerformanceIntent(
                        requireContext(),
                        coach,
                        null,
                        EventSection.COACHING_SCHEDULER.value
                    )
                    schedulerResultLauncher.launch(intent)
                }
            }
        })
    }

    // =============================
    // Spotlight
    // =============================

    override fun findComponent(componentId: String?): View? = when (componentId) {
        "tvKeepGoing" -> binding.tvKeepGoing
        "userProfileSectionView" -> binding.userProfileSectionView
        "programOverviewSectionView" -> binding.programOverviewSectionView
        else -> null
    }

    /**
     * Resolves spotlight targets nested inside a parent view found by findComponent; any other id
     * returns null.
     */
    override fun findComponentView(componentId: String?, parentView: View): View? = when (componentId) {
        "userProfileSectionView_dailyCheckInView" -> parentView.findViewById(R.id.dailyCheckInView)
        "programOverviewSectionView_btnViewDetails" -> parentView.findViewById(R.id.btnViewDetails)
        else -> null
    }

    override fun showSpotlightStep(spotlightStep: SpotlightStep) {
        // Unknown component ids map to null, and then no scrolling happens for that step.
        findComponent(spotlightStep.homeComponent)?.let { scrollToView(it) }
    }

    override fun dismissSpotlight() {
        // Relies on mainActivity from the base class.
        mainActivity.stopSpotlight()
    }

    override fun getAnchorView(): View = binding.root

    /**
     * True once the home spotlight tour has been recorded as shown, which stops updateUserHeader
     * from starting it again.
     */
    private fun isOnboardingShown() = AMPShareprefer.isHomeSpotlightTour()

    /**
     * Scrolls so the view's centre lines up with the scroll view's centre. Example: view at window
     * y 900, scroll view at y 100, scrollY 200, scroll view height 1000, view height 200 gives 900
     * - 100 + 200 - 500 + 100 = 600.
     */
    private fun scrollToView(view: View) {
        val scrollView = binding.scrollView
        val viewLocation = IntArray(2)
        val scrollViewLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        scrollView.getLocationInWindow(scrollViewLocation)
        val scrollViewCenter = scrollView.height / 2
        val targetCenter = view.height / 2
        val targetScrollY = viewLocation[1] - scrollViewLocation[1] + scrollView.scrollY - scrollViewCenter + targetCenter
        // Views near the top give a negative target, which is clamped to 0 so the scroll stops at
        // the top.
        scrollView.smoothScrollTo(0, targetScrollY.coerceAtLeast(0))
    }

    // =============================
    // UI State
    // =============================

    private fun updatePerformanceData(data: PerformanceBindData) {
        // One performance payload feeds both the check-in section and the vision section.
        binding.userProfileSectionView.data = data
        binding.myVisionSectionView.vision = data.vision
    }

    private fun updateProgramData(data: ProgramBindData) {
        // A null challenges object sets the highlights models to null rather than an empty list.
        binding.highlightsSectionView.models = data.challenges?.combineAndSortList()
        binding.programOverviewSectionView.programStatus = data.programStatus
        binding.recommendedSectionView.models = data.combineRecommendations()
    }

    private fun updateMyActivities(list: List<Challenge>) { binding.myActivitiesSectionView.models = list }
    private fun updateMyPaths(list: List<Challenge>) { binding.myPathsSectionView.models = list }

    private fun updateUserHeader() {
        styleUsername()
        // Missing user or profile leaves the name empty instead of failing.
        val user = SharedDataManager.getInstance().user?.getValue()
        binding.tvUsername.setText(user?.profile?.firstName.orEmpty())
        // The tour starts at most until the tour flag is stored; the manager is ensured before
        // show and start are called on it.
        if (isOnboardingShown()) return
        mainActivity.ensureSpotlightManager()
        mainActivity.showSpotlight(this)
        mainActivity.startSpotlight()
    }

    // =============================
    // Helpers / Logic
    // =============================

    private fun isViewVisibleInScroll(view: View): Boolean {
        // Tests whether the middle band of the view lies inside the scroll view's visible area.
        // Both rects are expressed in the scroll view's content coordinates, since its drawing
        // rect includes the current scroll offset.
        val scrollBounds = Rect()
        binding.scrollView.getDrawingRect(scrollBounds)
        val dummyRect = Rect()
        view.getDrawingRect(dummyRect)
        binding.scrollView.offsetDescendantRectToMyCoords(view, dummyRect)

        val height = (dummyRect.bottom - dummyRect.top).toDouble()
        // Each edge is pulled in by (1 - VISIBLE_PERCENT) of the height; for a 400 px tile and a
        // VISIBLE_PERCENT of 0.8 the offset is 80, leaving the middle 240 px that must be fully on
        // screen.
        val offset = height - ActivityTileView.VISIBLE_PERCENT * height
        val newRect = Rect(
            dummyRect.left,
            (dummyRect.top + offset).toInt(),
            dummyRect.right,
            (dummyRect.bottom - offset).toInt()
        )
        return scrollBounds.top <= newRect.top && scrollBounds.bottom >= newRect.bottom
    }

    /**
     * A null challenge does nothing. A null tile type still opens the detail with an empty section
     * string for tracking.
     */
    private fun openChallengeDetail(challenge: Challenge?, type: CarouselItemViewHolder.TileType?) {
        challenge?.let { c ->
            val section = when (type) {
                CarouselItemViewHolder.TileType.HIGHLIGHTS -> EventSection.FEATURED.value
                CarouselItemViewHolder.TileType.MY_ACTIVITIES -> EventSection.MY_ACTIVITIES.value
                CarouselItemViewHolder.TileType.MY_PATHS -> EventSection.MY_PATHS.value
                CarouselItemViewHolder.TileType.RECOMMENDATION -> EventSection.TRY_SOMETHING_NEW.value
                null -> ""
            }

            // The schema Activity is written out in full because android.app.Activity is imported
            // under the same short name; subclasses other than Activity and Path are ignored.
            when (c) {
                is com.drarirel.amp.schema.Activity -> ActivityDetailActivity.startWithSectionTracking(context, c.id, section)
                is Path -> {
                    // Track Path Clicked
                    EventTrackerManager.trackPathClicked(c, section)
                    // Practice paths open with the whole Path object, while regular paths are
                    // opened by id only.
                    if (c.isPractice) {
                        V2PathDetailPracticeActivity.start(context, c)
                    } else {
                        V2PathDetailActivity.start(context, c.id)
                    }
                }
                else -> { /* Not supported */ }
            }
        }
    }

    /**
     * Only creates a popup; a false value never dismisses an open one, and nothing is shown while
     * one already exists or the fragment is detached.
     */
    private fun showMfaPopup(show: Boolean) {
        if (show && mfaPopup == null && activity != null) {
            mfaPopup = MFARequiredEnablePopup()
            mfaPopup?.setListener(object : MFARequiredEnablePopup.MFARequiredEnableListener {
                override fun onDismissed(){
                    mfaPopup = null
                }

                override fun onPhoneSubmitted(phone: String) {
                    // This fragment is passed as the callback, so onPhoneNumberUpdated and
                    // onEnableMfaSuccess come back here.
                    viewModel.updatePhoneNumber(activity!!, phone, this@HomeFragment)
                }

                override fun onEnableConfirmed() {
                    viewModel.enableMFA(activity!!, this@HomeFragment)
                }
            })
            mfaPopup?.show(activity)
        }
    }

    /**
     * Reuses a dialog already present under TAG_WARNING_DIALOG by updating its text, otherwise
     * shows a new one; afterwards the shared message is marked as not new so checkWarningMessage
     * skips it on later resumes.
     */
    private fun showWarningDialog(msg: String) {
        if (activity != null) {
            val babHost = activity as MainActivity
            val fm: FragmentManager = babHost.supportFragmentManager
            var dialog = fm.findFragmentByTag(TAG_WARNING_DIALOG) as? WarningMessageDialogFragment
            if (dialog == null) {
                WarningMessageDialogFragment.newInstance(msg).show(fm, TAG_WARNING_DIALOG)
            } else {
                dialog.setMessage(msg)
            }
            val warningMessage = SharedDataManager.getInstance().warningMessage.getValue()
            if (warningMessage != null) {
                warningMessage.setHasNewMessage(false)
            }
        }
    }

    /**
     * Acts only when MainActivity's current fragment is tagged "Home". At most one dialog is shown
     * per call, and the unsupported-OS message takes priority over the general one.
     */
    private fun handleWarningMessage(warningMessage: WarningMessage?) {
        if (warningMessage == null) return

        val activity = activity as MainActivity
        val currentFragment = activity.currentFragment
        if (currentFragment == null) return

        val isHome = "Home" == currentFragment.tag
        if (!isHome) return

        val supportedVersion = warningMessage.supportedOsVersion
        val general = warningMessage.getGeneral()

        // The unsupported-OS dialog needs an active config, a device release that compareVersions
        // rates as -1 against the minimum, and no earlier display; after it shows, the stored flag
        // keeps it from showing again.
        if (supportedVersion != null && supportedVersion.isActive
            && NumberUtils.compareVersions(Build.VERSION.RELEASE, supportedVersion.minimumAndroidVersion) == -1
            && !AMPShareprefer.isShowedUnsupportedOsVersion()
        ) {
            val msg = supportedVersion.unsupportedOsMessage
            showWarningDialog(msg)
            AMPShareprefer.setShowedUnsupportedOsVersion(true)
        } else if (general != null && general.revision > AMPShareprefer.getRevisionWarning()) {
            val msg = general.message
            showWarningDialog(msg)
            AMPShareprefer.setRevisionWarning(general.revision)
        }
    }

    private fun checkWarningMessage() {
        val warningMessage = SharedDataManager.getInstance().warningMessage.getValue()
        // Unlike the Rx path in subscribeToNotifications, this resume path requires the
        // new-message flag before handling.
        if (warningMessage != null && warningMessage.isHasNewMessage) {
            handleWarningMessage(warningMessage)
        }
    }

    private fun styleUsername() {
        binding.tvUsername.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
        // Assigning textSize sets the size in sp, here 25 sp.
        binding.tvUsername.textSize = 25f
        binding.tvUsername.typeface = FontUtils.getDMSansRegular()
    }

    private fun setupScrollVisibilityListener() {
        // The view to test is fetched once here; every scroll event re-runs the visibility test on
        // it and passes the result to the section's animation flag.
        val myActivitiesView = binding.myActivitiesSectionView.getViewToCheckVisibility()
        binding.scrollView.setOnScrollChangeListener {
            _: View?, _: Int, _: Int, _: Int, _: Int ->
            val visible = isViewVisibleInScroll(myActivitiesView)
            binding.myActivitiesSectionView.setVisibleForAnimation(visible)
        }
    }

    private fun subscribeToNotifications() {
        // Every NotificationCenter data event, whatever its type, reloads activities, paths and
        // coach.
        reloadSubscription.add(
            NotificationCenter.getInstance().dataObservable.subscribe { type -> onNotificationDataChanged(type) }
        )

        reloadSubscription.add(
            SharedDataManager.getInstance().warningMessage.subscribe { message -> onWarningMessageChanged(message) }
        )
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun scheduleDelayedRefresh() {
        // Posts loadDelayedData after 5000 ms on the current thread's looper, used from
        // onViewCreated, onResume and swipe refresh.
        Handler().postDelayed({ loadDelayedData() }, 5000)
    }

    private fun startPassiveSyncAfterSessionExpired() {
        // Start and stop are called back to back with the same context.
        viewModel.startPassiveDataListener(context)
        viewModel.stopPassiveDataListener(context)
    }

        // =============================
        // Observers
        // =============================

        private fun onLoadingStateChanged(isLoading: Boolean) {
            if (isLoading) {
                showActivityIndicatorOnUiThread()
            } else {
                hideActivityIndicatorOnUiThread()
            }
        }

        private fun onRefreshRequested(shouldScroll: Boolean) {
            // Only a true value triggers the loads; false does nothing.
            if (shouldScroll) {
                viewModel.loadActivitiesPathsAndCoach()
                sharedViewModel.loadPerformanceData()
                sharedViewModel.loadProgramData()
            }
        }

        /**
         * The flag is ignored; the header is rebuilt on every emission.
         */
        private fun onUserInfoChanged(shouldUpdate: Boolean) {
            updateUserHeader()
        }

        private fun updateCoachingSection(pair: Pair<ConnectCareCoach?, CoachingManager.CoachIdState>) {
            val coach = pair.first

            val user = SharedDataManager.getInstance().user?.getValue()
            val humanPerformanceEnabled = user?.configuration?.isCoachingSchedulerEnabled ?: false

            // Scheduling needs the scheduler enabled in the user's configuration and a state of
            // AssignedCoachID or Eligible; with it disabled, no state shows scheduling or the
            // banner.
            val shouldShowScheduling = humanPerformanceEnabled &&
                (pair.second is CoachingManager.CoachIdState.AssignedCoachID ||
                    pair.second is CoachingManager.CoachIdState.Eligible)

            // An Invalid state with the scheduler enabled logs an error and shows an error banner,
            // and the coach is still passed on to the section below.
            if (humanPerformanceEnabled && pair.second is CoachingManager.CoachIdState.Invalid) {
                LogManager.logError("Coach is no longer available")
                NotificationUtils.showErrorBannerWithFlag(activity, ResourceUtils.getString(R.string.human_performance_coaching_coach_is_no_longer_available), false)
            }

            binding.coachingSectionView.updateCoach(coach, shouldShowScheduling)
        }

        private fun onMfaRequiredChanged(show: Boolean) {
            showMfaPopup(show)
        }

        /**
         * HomeViewModel callback after updatePhoneNumber succeeds; it affects nothing when no
         * popup is open.
         */
        override fun onPhoneNumberUpdated() {
            mfaPopup?.showPhoneFromInput()
        }

        // =============================
        // Helper Functions (Replacements for Lambdas)
        // =============================


        private fun onNotificationDataChanged(type: NotificationCenter.DataType) {
            viewModel.loadActivitiesPathsAndCoach()
        }

        private fun onWarningMessageChanged(warningMessage: WarningMessage?) {
            handleWarningMessage(warningMessage)
        }

        private fun onSwipeRefresh() {
            viewModel.refreshHomeData()
            // The spinner is stopped at once instead of waiting for the load; progress is shown
            // through the isLoading observer.
            binding.swipeRefreshLayout.isRefreshing = false
            scheduleDelayedRefresh()
        }

        private fun loadDelayedData() {
            startPassiveSyncAfterSessionExpired()
        }
    }
